package app.support;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.acharya.classes.R;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.Tile;

import java.util.Locale;

/**
 * Puts the picture and card colour of a home tile in place. Both are app resources named after
 * the tile theme's style key and the tile type: the drawable "<style>_<type>" (falling back to
 * "ic_tile_<type>", then to the app logo) and the colour "<style>_<type>_bg"; a tile without such
 * a colour keeps the card colour of its layout.
 */
public final class TileImageLoader {
    private TileImageLoader() {
    }

    public static void bindImage(ImageView imageView, Context context, Tile tile, String style) {
        String type = typeKey(tile);
        int drawable = resourceId(context, style + "_" + type, "drawable");
        if (drawable == 0) {
            drawable = resourceId(context, "ic_tile_" + type, "drawable");
        }
        if (drawable == 0) {
            drawable = R.drawable.app_logo;
        }
        Glide.with(context).load(drawable).into(imageView);
    }

    public static void bindCard(CardView cardView, Context context, Tile tile, String style) {
        int color = resourceId(context, style + "_" + typeKey(tile) + "_bg", "color");
        if (color != 0) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, color));
        }
    }

    private static String typeKey(Tile tile) {
        return tile.getType() == null ? "" : tile.getType().toLowerCase(Locale.ROOT).replace(' ', '_');
    }

    private static int resourceId(Context context, String name, String kind) {
        return context.getResources().getIdentifier(name, kind, context.getPackageName());
    }
}

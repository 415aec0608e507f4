/*
 * Renders home-screen tiles in a grid, each showing a name, an image loaded by Glide, a background
 * drawable and horizontal image padding taken from its GridModel. The holder checks the inflated
 * tile once and keeps its card, image and title in a CardItemHolder. Binding then reads the model
 * for the given position and attaches a click listener carrying the adapter, the position and the
 * kind value 5. GridItemClickListener is the callback shape for a tapped position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.GridModel;
import com.bumptech.glide.Glide;

import app.binding.CardItemHolder;
import app.layout.ViewInflater;
import app.listeners.IndexedClickListener2;
import app.views.ViewFinder;

import java.util.List;

public final class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<GridModel> items;
    public final GridItemClickListener listener;

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final CardItemHolder binding;

        public GridViewHolder(View itemView) {
            super(itemView);
            // missingId follows each lookup, so the thrown message names the first absent child.
            // The home_layout check only confirms that view is present, and the root itself serves
            // as the card.
            int missingId = R.id.home_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(itemView, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.image);
                if (imageView != null) {
                    CardView cardView = (CardView) itemView;
                    TextView textView = (TextView) ViewFinder.findChildViewById(itemView, com.razorpay.R.id.title);
                    if (textView != null) {
                        binding = new CardItemHolder(cardView, imageView, cardView, textView);
                        return;
                    }
                    missingId = com.razorpay.R.id.title;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        }
    }

    public HomeGridAdapter(Context context, List<GridModel> items, GridItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridViewHolder(ViewInflater.inflate(parent, R.layout.element_home_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            gridViewHolder.binding.textView.setText(this.items.get(position).getName());
            Glide.with(gridViewHolder.itemView)
                    .load(this.items.get(position).getImage())
                    .into(gridViewHolder.binding.imageView);
            // getBackgroundColor supplies a drawable resource ID, which is resolved through the
            // adapter's context rather than the holder's view.
            gridViewHolder.binding.cardView.setBackground(ContextCompat.getDrawable(this.context, this.items.get(position).getBackgroundColor()));
            // Padding is in pixels on the left and right only: a value of 16 gives 16 px on each
            // side and zero on top and bottom.
            gridViewHolder.binding.imageView.setPadding(this.items.get(position).getPadding(), 0, this.items.get(position).getPadding(), 0);

            gridViewHolder.binding.cardView.setOnClickListener(new IndexedClickListener2(this, position, 5));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface GridItemClickListener {
        /**
         * Receives the adapter position of the tapped tile.
         */
        void onItemClick(int position);
    }
}

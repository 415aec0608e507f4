package app.resources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/**
 * Reads drawables and colours from resources with a theme (the work is done by androidx ResourcesCompat).
 */
public final class ResourcesCompatHelper {
    /** A TypedValue per thread for resource lookups. */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private ResourcesCompatHelper() {
    }

    /** A colour of the resources, styled by the theme. */
    public static int getColor(Resources resources, int colorId, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, colorId, theme);
    }

    /** Loads a drawable, styled by the theme. */
    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Resources resources, int drawableId, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, drawableId, theme);
        }
    }

    public static final class Api21Impl {
        private Api21Impl() {
        }

        public static Drawable getDrawable(Resources resources, int drawableId, Resources.Theme theme) {
            return DrawableLoader.getDrawable(resources, drawableId, theme);
        }
    }

    public static final class ThemeHelper {
        private ThemeHelper() {
        }

        public static Drawable getDrawable(Resources resources, int drawableId, Resources.Theme theme) {
            return DrawableLoader.getDrawable(resources, drawableId, theme);
        }
    }
}

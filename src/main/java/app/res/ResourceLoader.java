package app.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads themed resources for the adapters.
 */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static final class ResourcesCompatHelper {
        private ResourcesCompatHelper() {
        }

        /** Loads a drawable, styled by the theme. */
        public static Drawable load(Resources resources, int drawableId, Resources.Theme theme) {
            return app.resources.ResourcesCompatHelper.DrawableLoader.getDrawable(resources, drawableId, theme);
        }
    }
}

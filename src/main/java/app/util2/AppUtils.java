package app.util2;

import android.content.Context;

/**
 * Helpers shared by the screens.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The id of the drawable with this name in the app's resources, or 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}

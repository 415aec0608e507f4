package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads colors from the app's resources with the context's theme.
 */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}

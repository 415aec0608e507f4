package app.util2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The same helpers as {@link SharedHelpers} under the names some callers use.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** See {@link SharedHelpers#d}. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach, String message) {
        return SharedHelpers.d(parent, layoutId, root, attach, message);
    }

    /** See {@link SharedHelpers#c}. */
    public static int textLength(TextView field) {
        return SharedHelpers.c(field);
    }

    /** See {@link SharedHelpers#c}. */
    public static int countDigits(TextView field) {
        return SharedHelpers.c(field);
    }

    /** See {@link SharedHelpers#z}. */
    public static boolean isEmpty(TextView field) {
        return SharedHelpers.z(field);
    }
}

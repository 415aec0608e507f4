package android.support.v4.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The same helpers as {@link b_2} under the names some callers use.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** See {@link b_2#d}. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach, String message) {
        return b_2.d(parent, layoutId, root, attach, message);
    }

    /** See {@link b_2#c}. */
    public static int textLength(TextView field) {
        return b_2.c(field);
    }

    /** See {@link b_2#c}. */
    public static int countDigits(TextView field) {
        return b_2.c(field);
    }

    /** See {@link b_2#z}. */
    public static boolean isEmpty(TextView field) {
        return b_2.z(field);
    }
}

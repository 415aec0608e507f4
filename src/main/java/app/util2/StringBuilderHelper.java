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

    /** See {@link SharedHelpers#inflate}. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach, String message) {
        return SharedHelpers.inflate(parent, layoutId, root, attach, message);
    }

    /** See {@link SharedHelpers#trimmedLength}. */
    public static int textLength(TextView field) {
        return SharedHelpers.trimmedLength(field);
    }

    /** See {@link SharedHelpers#trimmedLength}. */
    public static int countDigits(TextView field) {
        return SharedHelpers.trimmedLength(field);
    }

    /** See {@link SharedHelpers#isEmpty}. */
    public static boolean isEmpty(TextView field) {
        return SharedHelpers.isEmpty(field);
    }
}

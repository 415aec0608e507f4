package ll;

import app.text.StringUtils;
import kotlin.text.StringsKt;

/**
 * String helpers (app.text.StringUtils and Kotlin's kotlin.text) under the short names some files call.
 */
public final class j_2 {
    private j_2() {
    }

    public static String f0(String text, String oldValue, String newValue) {
        return StringUtils.replace(text, oldValue, newValue);
    }

    /** Equality of two strings, ignoring case; two nulls are equal. */
    public static boolean b0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}

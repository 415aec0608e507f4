package ll;

import kotlin.text.StringsKt;

/**
 * Kotlin's kotlin.text search helpers under the short names some files call.
 */
public final class n_2 {
    private n_2() {
    }

    /** Whether text contains other, ignoring case when asked. */
    public static boolean j0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}

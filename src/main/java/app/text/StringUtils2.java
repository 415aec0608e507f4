package app.text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's kotlin.text helpers under the names the screens call.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Whether text contains other, ignoring case when asked. */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return containsText(text, other, ignoreCase);
    }

    /** Whether text starts with prefix, ignoring case when asked. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Index of the first c at or after startIndex, or -1. defaults is Kotlin's default-argument
     * mask: bit 2 means startIndex takes its default 0, bit 4 means ignoreCase takes false.
     */
    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    /**
     * Index of the last c at or before startIndex, or -1, matching case. defaults is Kotlin's
     * default-argument mask: bit 2 means startIndex takes its default, the last index.
     */
    public static int lastIndexOfChar(CharSequence text, char c, int startIndex, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = text.length() - 1;
        }
        return StringsKt.lastIndexOf(text, c, startIndex, false);
    }

    /** The text without the suffix when it ends with it, otherwise the text unchanged. */
    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** The parts of the text between the delimiters, empty parts included. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}

package app.text;

import java.util.Objects;

/**
 * String helpers shared by the screens.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Replaces every occurrence of oldValue, as the text is, with newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /** Whether both strings are equal, case included; two nulls are equal. */
    public static boolean isSameValue(String first, String second) {
        return Objects.equals(first, second);
    }

    public static boolean isSameText(String first, String second) {
        return isSameValue(first, second);
    }

    /** Whether text holds part (false for a null text). */
    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    /** Whether both strings are equal, case aside; two nulls are equal. */
    public static boolean equalsIgnoreCase(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }
}

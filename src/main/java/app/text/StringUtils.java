package app.text;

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
}

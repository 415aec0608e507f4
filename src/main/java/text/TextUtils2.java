package text;

/** Kotlin's text helpers for the app's Java code. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** The text without its first and last blank lines and without the indent its lines share. */
    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}

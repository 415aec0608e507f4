package app.util2;

import android.widget.EditText;

/**
 * The app's helper for reading what the user typed into a field. The shrinker had put this class in
 * the activity package; it is the app's own (TextHelpers holds the same text helpers).
 */
public final class TextJoiner {

    private TextJoiner() {
    }

    /** The field's text without leading and trailing blanks. */
    public static String textOf(EditText field) {
        return TextHelpers.trimmedText(field);
    }
}

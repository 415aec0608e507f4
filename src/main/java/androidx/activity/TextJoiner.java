package androidx.activity;

import android.widget.EditText;

/**
 * The app's helper for reading what the user typed into a field. The shrinker placed this class in
 * the activity package; it is the app's own (j_2 holds the same text helpers).
 */
public final class TextJoiner {

    private TextJoiner() {
    }

    /** The field's text without leading and trailing blanks. */
    public static String textOf(EditText field) {
        return j_2.c(field);
    }
}

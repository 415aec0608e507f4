package app.util2;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's helpers for joining short texts, reading a text field, storing a preference and
 * giving a list its layout. The shrinker had put this class in the activity package; it is the
 * app's own.
 */
public final class TextHelpers {

    private TextHelpers() {
    }

    /** The field's text without leading and trailing blanks. */
    public static String trimmedText(TextView field) {
        return field.getText().toString().trim();
    }

    /** text followed by the number, e.g. ("Page ", 2) gives "Page 2". */
    public static String concatNumber(String text, int number) {
        return text + number;
    }

    /** text followed by the value's string form. */
    public static String concatValue(String text, Object value) {
        return text + value;
    }

    /** The two texts joined. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The message built so far followed by the throwable's message. */
    public static String appendThrowableMessage(Throwable throwable, StringBuilder message) {
        message.append(throwable.getMessage());
        return message.toString();
    }

    /** A builder holding the three texts, for appending the rest. */
    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** Gives the list a linear layout with the given orientation and direction. */
    public static void setLinearLayout(int orientation, boolean reverseLayout, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), orientation, reverseLayout));
    }

    /** Stores value under key. */
    public static void putPreference(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Shows text followed by the number in view. */
    public static void setTextWithNumber(String text, int number, TextView view) {
        view.setText(text + number);
    }

    /** A new map holding the one entry. */
    public static <K, V> java.util.HashMap<K, V> hashMapOf(K key, V value) {
        java.util.HashMap<K, V> map = new java.util.HashMap<>();
        map.put(key, value);
        return map;
    }
}

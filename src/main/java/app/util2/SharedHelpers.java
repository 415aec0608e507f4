package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's shared helpers for small repeated steps (inflating a row, reading a text field,
 * clearing a preference, showing a string-resource toast). The shrinker had put this class in the
 * support media package; it has nothing to do with media. Also used as the marker type of the
 * codec classes' extra constructors.
 */
public final class SharedHelpers {

    private SharedHelpers() {
    }

    /** Length of the field's text without leading and trailing blanks; 0 for an empty field. */
    public static int trimmedLength(TextView field) {
        return field.getText().toString().trim().length();
    }

    /**
     * Inflates the layout with the context of parent, into root (attached only when attach is
     * true). message names the call in the null check of the result.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach, String message) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
        Intrinsics.checkNotNullExpressionValue(view, message);
        return view;
    }

    /** A builder that starts with text, for appending the rest of a message. */
    public static StringBuilder builderOf(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** The message in the builder with the throwable appended. */
    public static String appendThrowable(Throwable throwable, StringBuilder builder) {
        builder.append(throwable);
        return builder.toString();
    }

    /** Removes the key from the preferences. */
    public static void removePreference(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    /** Shows the string resource messageId as a toast over context for the given duration. */
    public static void showToast(Context resources, int messageId, Context context, int duration) {
        Toast.makeText(context, resources.getResources().getString(messageId), duration).show();
    }

    /** The shrinker's null check of a captured value: throws NullPointerException when it is null. */
    public static void requireNonNull(Object value) {
        Objects.requireNonNull(value);
    }

    /** Whether the field holds no text at all. */
    public static boolean isEmpty(TextView field) {
        return field.getText().toString().isEmpty();
    }
}

package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers the adapters and view models share: inflating a row layout, building strings on a
 * StringBuilder, and checking callback parameters.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    /** Inflates the layout with the parent's context, into root when attach is true. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    /** A builder that starts with the character. */
    public static StringBuilder newBuilder(char first) {
        return new StringBuilder().append(first);
    }

    /** The builder's text followed by the path (a URL relative to the API's base URL). */
    public static String buildUrl(StringBuilder builder, String path) {
        builder.append(path);
        return builder.toString();
    }

    /** The builder's text followed by the number and the suffix. */
    public static String format(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Checks that both callback parameters are there; throws NullPointerException naming the
     * missing one, and answers true otherwise.
     */
    public static boolean checkBothNotNull(Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return true;
    }
}

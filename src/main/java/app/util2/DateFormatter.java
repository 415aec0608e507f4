package app.util2;

import android.content.Context;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Display helpers: dimensions in pixels and the date of a comment.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The given density-independent pixels in pixels on this device, rounded. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getDimensionPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /**
     * The time given in milliseconds since the epoch (as text), as "05 Mar 2024, 04:30 PM" in the
     * device's time zone; "" when the text is not a number (a time the server has not set yet).
     */
    public static String formatDate(String millis) {
        try {
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(Long.parseLong(millis.trim())));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    /** The time of day of the given milliseconds (as text), as "04:30 PM"; "" when not a number. */
    public static String formatTime(String millis) {
        try {
            return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(Long.parseLong(millis.trim())));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }
}

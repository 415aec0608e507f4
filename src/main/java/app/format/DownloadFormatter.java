package app.format;

import android.content.Context;
import android.text.format.Formatter;

/**
 * Texts of a running download: the time it still needs and its speed.
 */
public final class DownloadFormatter {
    private DownloadFormatter() {
    }

    /** "1h 2m 5s left", "2m 5s left" or "5s left"; "" while the time is unknown (negative). */
    public static String formatRemainingTime(Context context, long remainingMillis) {
        if (remainingMillis < 0) {
            return "";
        }
        long seconds = remainingMillis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return hours + "h " + minutes + "m " + secs + "s left";
        }
        if (minutes > 0) {
            return minutes + "m " + secs + "s left";
        }
        return secs + "s left";
    }

    /** The speed with a file-size unit, for example "1.2 MB/s"; "" while unknown (negative). */
    public static String formatSpeed(Context context, long bytesPerSecond) {
        if (bytesPerSecond < 0) {
            return "";
        }
        return Formatter.formatShortFileSize(context, bytesPerSecond) + "/s";
    }
}

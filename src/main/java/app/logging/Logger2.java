package app.logging;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * The app's debug logger: messages go to logcat under the app's tag, formatted with their
 * arguments when there are any (String.format rules).
 */
public final class Logger2 {
    public static final String TAG = "Appx";

    private Logger2() {
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (IllegalFormatException e) {
            // A message that is not a valid format is logged as it is, followed by its arguments.
            return message + " " + Arrays.toString(args);
        }
    }

    /** Debug message. */
    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void log(String message, Object... args) {
        debug(message, args);
    }

    /** Debug message with the throwable's stack trace. */
    public static void debugWithStackTrace(Throwable throwable, String message, Object... args) {
        Log.d(TAG, format(message, args), throwable);
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    /** Error with its stack trace. */
    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void logException(Throwable throwable) {
        logError(throwable);
    }
}

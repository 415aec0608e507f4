package work;

import android.util.Log;

/**
 * Stand-in for androidx.work's Logger under its shrunk name work.Logger, as work.scheduling uses it:
 * tags made from a class name with the library's "WM-" prefix (at most 23 characters, Android's
 * tag limit), and debug messages written to the Android log.
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String makeTag(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}

package ym;

import android.util.Log;

/**
 * The app's debug logger under the short names some files call.
 */
public final class a_2 {
    private static final String TAG = "Appx";

    private a_2() {
    }

    /** Debug message, formatted with its arguments when there are any. */
    public static void b(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }
}

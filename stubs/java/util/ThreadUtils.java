package util;

import android.os.Looper;

/** Stand-in for a library's thread helper under the name app.codec.DeferredTask imports. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}

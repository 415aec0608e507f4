package ym;

import app.logging.Logger2;

/**
 * The app's debug logger (Logger2) under the short names some files call.
 */
public final class a_2 {
    private a_2() {
    }

    /** Info message. */
    public static void a(String message, Object... args) {
        Logger2.info(message, args);
    }

    /** Debug message with the error that caused it. */
    public static void d(Throwable throwable, String message, Object... args) {
        Logger2.d(throwable, message, args);
    }

    /** Debug message, formatted with its arguments when there are any. */
    public static void b(String message, Object... args) {
        Logger2.debug(message, args);
    }
}

package app.log;

import app.logging.Logger2;

/**
 * The debug logger under the name some screens call; the work is done by Logger2.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, Object... args) {
        Logger2.debug(message, args);
    }
}

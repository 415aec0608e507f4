package logging;

import app.logging.Logger2;

/**
 * The app's debug logger under the name some files import; Logger2 does the logging.
 */
public final class Logger {

    private Logger() {
    }

    /** Debug message, formatted with its arguments when there are any. */
    public static void log(String message, Object... args) {
        Logger2.debug(message, args);
    }
}

package logging;

/**
 * The app's debug logger under the name some files import; ym.a_2 does the logging.
 */
public final class Logger {

    private Logger() {
    }

    /** Debug message, formatted with its arguments when there are any. */
    public static void log(String message, Object... args) {
        ym.a_2.b(message, args);
    }
}

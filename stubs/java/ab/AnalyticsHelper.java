package ab;

import android.util.Log;

import java.util.ArrayDeque;

/**
 * Stand-in for the measurement service's trigger registration under a shrunk name (ab), as
 * app.codec.ValueHolder (its zza callbacks) uses it: whether a registration is running
 * (registering), the work queued meanwhile, and the service's logger.
 */
public class AnalyticsHelper {
    public boolean registering;

    /** The work waiting for the running registration to end. */
    public ArrayDeque<Runnable> pending;
    private final Logger logger = new Logger();

    /** Makes sure the queue of waiting work exists before the helper is used. */
    public void checkInit() {
        if (pending == null) {
            pending = new ArrayDeque<>();
        }
    }

    /** Runs the queued work, oldest first. */
    public void runPending() {
        checkInit();
        while (!pending.isEmpty()) {
            pending.poll().run();
        }
    }

    public Logger logger() {
        return logger;
    }

    /** The service's logger: an error channel and an info channel. */
    public static class Logger {
        public final Channel errorLog = new Channel(Log.ERROR);
        public final Channel infoLog = new Channel(Log.INFO);
    }

    /** One log channel; a message is logged with the value it is about. */
    public static class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}

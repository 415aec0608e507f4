package measurement;

import android.util.Log;

/** Stand-in for app measurement's logger (tag "FA"), with its levels as fields. */
public final class MeasurementLog {
    public final Level debug = new Level(Log.DEBUG);
    public final Level error = new Level(Log.ERROR);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}

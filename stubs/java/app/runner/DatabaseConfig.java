package app.runner;

/**
 * Stand-in for Room's RoomDatabase (androidx.room; the served one differs in name and shape) as the app.runner database wrappers
 * use it: QueryCallback, which is told of each query that the database runs.
 */
public final class DatabaseConfig {

    /** Told of each query that the database runs. */
    public interface QueryCallback {
        void onQuery();
    }
}

package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import runtime.EventContext;

/**
 * Stand-in for the data transport's SQLiteEventStore under the name app.listeners.MultiCallback
 * uses: its queries over the events tables are the store's own (private in the served class).
 */
public abstract class EventStore {
    public final Config config;

    protected EventStore(Config config) {
        this.config = config;
    }

    public abstract List<PersistedEvent> loadEvents(SQLiteDatabase db, EventContext context, int limit);

    public abstract Iterable<PersistedEvent> queryFor(EventContext context);

    public abstract void markProcessed(Iterable events);

    /** Applies the function to the cursor and closes it. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Function {
        Object apply(Object input);
    }

    /** The store's limits: how many events one load returns. */
    public static final class Config {
        private final int loadBatchSize;

        public Config(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
        }

        public int loadBatchSize() {
            return loadBatchSize;
        }
    }

    /** One metadata pair of an event. */
    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}

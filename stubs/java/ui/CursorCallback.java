package ui;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import store.EventStore;

/**
 * Stand-in for the data transport's event-metadata reader (kind 5 of its cursor callbacks): each
 * row (event_id, name, value) is added to the map under its event id.
 */
public final class CursorCallback implements EventStore.Function {
    private final Map<Long, Set<EventStore.Metadata>> metadata;

    public CursorCallback(Map<Long, Set<EventStore.Metadata>> metadata, int kind) {
        this.metadata = metadata;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<EventStore.Metadata> set = metadata.get(eventId);
            if (set == null) {
                set = new HashSet<>();
                metadata.put(eventId, set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}

package store;

import runtime.EventContext;
import runtime.EventRecord;

/** Stand-in for the data transport's AutoValue_PersistedEvent. */
public final class StoredEvent extends PersistedEvent {
    private final long id;
    private final EventContext context;
    private final EventRecord event;

    public StoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public EventContext getContext() {
        return context;
    }

    @Override
    public EventRecord getEvent() {
        return event;
    }
}

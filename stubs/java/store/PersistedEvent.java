package store;

import runtime.EventContext;
import runtime.EventRecord;

/** Stand-in for the data transport's PersistedEvent: an event with its row id and context. */
public abstract class PersistedEvent {
    public abstract long getId();

    public abstract EventContext getContext();

    public abstract EventRecord getEvent();
}

package scheduling;

import store.EventStore;

/** Stand-in for the data transport's Uploader: the event store it uploads from. */
public class Uploader {
    public final EventStore eventStore;

    public Uploader(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}

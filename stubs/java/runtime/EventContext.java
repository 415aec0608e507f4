package runtime;

import common.Priority;

/** Stand-in for the data transport's TransportContext: the backend an event goes to, at a priority. */
public final class EventContext {
    public final String backendName;
    private final Priority priority;

    public EventContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }

    public EventContext withPriority(Priority priority) {
        return new EventContext(backendName, priority);
    }
}

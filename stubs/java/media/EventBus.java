package media;

/** Stand-in for ExoPlayer's ListenerSet under the name app.listeners.MultiCallback uses: the events it sends to each listener. */
public final class EventBus {
    private EventBus() {
    }

    /** Sent to each listener once an iteration's events are all delivered. */
    public interface IterationListener {
        void onEvent(Object listener, EventFlags flags);
    }

    /** One event, sent to each listener. */
    public interface EventCallback {
        void invoke(Object listener);
    }
}

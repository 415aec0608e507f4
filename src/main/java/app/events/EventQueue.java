package app.events;

/**
 * A queue of events handed to listeners one after another.
 */
public interface EventQueue {

    /** Receives the queue's events. */
    interface Listener {
    }
}

package app.player;

/**
 * A set of player listeners that an event is sent to, one listener at a time.
 */
public interface PlayerListenerSet {

    /** Sends one event to one listener. */
    interface Notifier {
        void invoke(Object listener);
    }
}

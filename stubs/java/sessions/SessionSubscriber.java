package sessions;

/** Stand-in for Firebase sessions' subscriber under the name app.listeners.MultiCallback uses. */
public interface SessionSubscriber {
    interface Callback {
    }
}

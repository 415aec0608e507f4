package connector;

import dispatch.ExecutorListener;

/** Stand-in for a Firebase component that takes listeners, under the name app.listeners.MultiCallback uses. */
public interface ListenerRegistry {
    void register(ExecutorListener listener);
}

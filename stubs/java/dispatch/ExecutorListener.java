package dispatch;

import java.util.concurrent.ExecutorService;

import sessions.SessionSubscriber;

/** Stand-in for a Firebase listener that delivers to its callback on the given executor. */
public class ExecutorListener {
    public final ExecutorService executor;
    public final SessionSubscriber.Callback callback;

    public ExecutorListener(ExecutorService executor, SessionSubscriber.Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}

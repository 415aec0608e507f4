package tasks;

/** Stand-in for Play services tasks' failure completion entry: the listener (null once removed) and its lock. */
public class FailureListenerEntry {
    public final Object lock = new Object();
    public FailureListener listener;

    public FailureListenerEntry(FailureListener listener) {
        this.listener = listener;
    }
}

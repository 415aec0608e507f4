package references;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for a library's tracker of the objects it keeps alive, under the name that
 * app.runner.DispatchRunnable (case 19) gives it: one shared tracker (shared); release(tag) stops
 * keeping the object.
 */
public final class ReferenceTracker {
    public static final ReferenceTracker shared = new ReferenceTracker();

    private final Set<Object> held = new HashSet<>();

    /** Stops keeping the object. */
    public synchronized void release(Object tag) {
        held.remove(tag);
    }
}

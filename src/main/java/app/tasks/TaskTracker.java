package app.tasks;

import java.util.Collections;
import java.util.WeakHashMap;
import java.util.Set;

/**
 * Remembers the pending tasks that have been handed to their completion listeners.
 */
public final class TaskTracker {
    public static final TaskTracker shared = new TaskTracker();

    private final Set<PendingTask<?>> tracked = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    /** Records the task as seen by its listeners. */
    public void track(PendingTask<?> task) {
        tracked.add(task);
    }
}

package app.tasks;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.HashSet;

/**
 * A task whose result is still to come; idGroups maps a group id to the ids of the tasks in it.
 */
public abstract class PendingTask<T> extends Task<T> {
    public static final HashMap<Integer, HashSet<Integer>> idGroups = new HashMap<>();
}

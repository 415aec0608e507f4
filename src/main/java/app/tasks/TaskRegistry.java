package app.tasks;

/**
 * Keeps the listeners of pending tasks and runs an action for each when the task completes.
 */
public interface TaskRegistry {

    /** What is done for one registered listener once the task has its value. */
    interface Action {
        void dispatchComplete(Object listener, Object value);
    }
}

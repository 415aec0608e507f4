package app.tasks;

/**
 * Told when a task has finished, whether it succeeded or not.
 */
public interface TaskListener {
    void onComplete(TaskResult task);
}

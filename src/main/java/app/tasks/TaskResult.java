package app.tasks;

/**
 * A finished task as given to its completion listeners: whether it succeeded, its result, or the
 * exception it failed with.
 */
public class TaskResult {
    public final boolean successful;
    public final Object result;
    public final Exception exception;

    public TaskResult(boolean successful, Object result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }
}

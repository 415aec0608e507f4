package app.tasks;

/**
 * Told the result of a task that succeeded.
 */
public interface ResponseListener {
    void onSuccess(Object result);
}

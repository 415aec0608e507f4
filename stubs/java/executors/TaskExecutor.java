package executors;

import java.util.concurrent.Executor;

/**
 * Stand-in for firebase-common's package-private DelegatingScheduledExecutorService, as
 * app.runner.ActionRunnable (kind 6) uses it: the executor that a scheduled task runs on once due.
 */
public final class TaskExecutor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }
}

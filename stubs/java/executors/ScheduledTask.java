package executors;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for firebase-common's package-private DelegatingScheduledFuture, as
 * app.runner.DispatchRunnable (case 15) uses it: the future of a scheduled task, completed with the
 * task's result (complete) or failed through its completer (TaskCompleter.fail).
 */
public class ScheduledTask<V> extends CompletableFuture<V> {

    /** What a task is given to resolve its future. */
    public interface Completer {
    }

    /** The completer of one future (this$0). */
    public static final class TaskCompleter implements Completer {
        public ScheduledTask<?> this$0;

        /** Fails the future with the task's exception. */
        public void fail(Exception e) {
            this$0.completeExceptionally(e);
        }
    }
}

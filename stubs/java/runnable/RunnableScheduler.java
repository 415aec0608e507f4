package runnable;

/**
 * Stand-in for androidx.work's RunnableScheduler under its shrunk name, the type of
 * work.scheduling.DelayedWorkTracker's field; the build calls none of its members.
 */
public interface RunnableScheduler {
}

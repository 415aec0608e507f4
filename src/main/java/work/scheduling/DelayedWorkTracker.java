/*
 * Holds a Scheduler, a RunnableScheduler and an initially empty map of runnables.
 * ScheduleWorkRunnable reads this class's tag and scheduler through their public fields.
 */
package work.scheduling;

import java.util.HashMap;

import work.Logger;

import runnable.RunnableScheduler;

public final class DelayedWorkTracker {

    /**
     * ScheduleWorkRunnable logs under this tag too, so its messages group with this class's own.
     */
    public static final String TAG = Logger.makeTag("DelayedWorkTracker");
    /**
     * ScheduleWorkRunnable.run hands its WorkSpec to this scheduler.
     */
    public final Scheduler scheduler;
    public final RunnableScheduler runnableScheduler;
    public final HashMap runnables;

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap();
    }
}

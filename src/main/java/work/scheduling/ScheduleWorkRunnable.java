/*
 * A Runnable that, when run, logs the work's id under the tracker's tag and then passes its
 * WorkSpec to the tracker's scheduler.
 */
package work.scheduling;

import work.Logger;

import model.WorkSpec;

public final class ScheduleWorkRunnable implements Runnable {

    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public ScheduleWorkRunnable(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public void run() {
        // The log comes before schedule, so the message appears even if scheduling throws.
        Logger.get().log(DelayedWorkTracker.TAG, "Scheduling work " + workSpec.id);
        tracker.scheduler.schedule(workSpec);
    }
}

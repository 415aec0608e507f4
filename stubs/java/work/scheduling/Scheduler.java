package work.scheduling;

import model.WorkSpec;

/**
 * Stand-in for androidx.work's Scheduler as work.scheduling.ScheduleWorkRunnable names it (same
 * package): what a piece of delayed work is handed to when its time comes.
 */
public interface Scheduler {
    void schedule(WorkSpec workSpec);
}

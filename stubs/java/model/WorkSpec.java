package model;

/**
 * Stand-in for androidx.work's WorkSpec under its shrunk name model.WorkSpec, as
 * work.scheduling.ScheduleWorkRunnable uses it: the id of one piece of work.
 */
public final class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}

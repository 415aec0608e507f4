package app.work;

/**
 * Runs queued work and reports back through its callback.
 */
public interface WorkRunner {

    /** Told when queued work has run. */
    interface Callback {
    }
}

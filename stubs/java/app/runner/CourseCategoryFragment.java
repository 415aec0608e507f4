package app.runner;

/**
 * Stand-in for Room's multi-instance invalidation client (androidx.room; the served one differs in name and shape) under the name
 * that app.runner.DispatchRunnable (case 0) gives it: the invalidation tracker of this database
 * instance (optionsMenu), which is told the tables that another instance changed, and the type of
 * the client's own observer (SelfObserver), which such tables are not passed back to.
 */
public final class CourseCategoryFragment {
    public OptionsMenu optionsMenu;

    /** The client's own observer: it hears this instance's changes, to pass them on to the other instances. */
    public abstract static class SelfObserver extends OptionsMenu.Observer {
    }
}

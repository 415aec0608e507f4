package registry;

/**
 * Stand-in for a library's dispatcher of tagged objects under the name app.runner.ActionRunnable
 * (kind 9) gives it: a registration is dispatched under its tag.
 */
public interface ObjectDispatcher {
    void dispatch(Object tag, Registration registration);

    /** What is dispatched. */
    interface Registration {
    }
}

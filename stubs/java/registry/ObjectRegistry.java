package registry;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for a library's registry of tagged objects under the name that
 * app.runner.DispatchRunnable (case 19) gives it: the tags that are active and those that are
 * registered, both changed only while holding the lock of lockHolder; its dispatcher
 * (app.runner.ActionRunnable kind 9).
 */
public final class ObjectRegistry {
    public final LockHolder lockHolder = new LockHolder();
    public final Set<Object> active = new HashSet<>();
    public final Set<Object> registered = new HashSet<>();
    public ObjectDispatcher dispatcher;

    /** Holds the registry's lock. */
    public static final class LockHolder {
        public final Object lock = new Object();
    }
}

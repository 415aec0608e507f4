package app.runner;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Room's invalidation tracker (androidx.room; the served one differs in name and shape) under the name that
 * app.runner.DispatchRunnable (case 0) gives it: the observers of the database's tables, each with
 * its wrapper (observerMap), which are told the names of the tables that changed.
 */
public final class OptionsMenu {
    public final SafeIterableMap<Observer, ObserverWrapper> observerMap = new SafeIterableMap<>();

    /** An observer of some tables of the database. */
    public abstract static class Observer {
        /** Told the names of the changed tables that it observes. */
        public abstract void onInvalidated(Set<String> tables);
    }

    /** An observer together with the names of the tables it observes. */
    public static final class ObserverWrapper {
        public Observer observer;
        public String[] tableNames;

        /** Tells the observer which of the changed tables it observes (names compared without case), if any. */
        public void notifyTables(String[] tables) {
            Set<String> changed = new HashSet<>();
            for (String table : tables) {
                for (String name : tableNames) {
                    if (name.equalsIgnoreCase(table)) {
                        changed.add(name);
                    }
                }
            }
            if (!changed.isEmpty()) {
                observer.onInvalidated(changed);
            }
        }
    }
}

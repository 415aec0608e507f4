package k7;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.logging.Logger;

/**
 * Stand-in for transport-runtime's DefaultScheduler under its shrunk name k7.b_2 (the served class
 * keeps these fields private), as app.listeners.BackgroundTask (kind 1) uses it: the backends by
 * name (c), the guard that event writes run under (e), the store and work scheduler that k7.a_2
 * hands an event to, and the scheduler's logger (f).
 */
public final class b_2 {
    public static final Logger f = Logger.getLogger(TransportRuntime.class.getName());
    public final BackendRegistry c;
    public final SynchronizationGuard e;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public b_2(BackendRegistry c, SynchronizationGuard e, EventStore eventStore, WorkScheduler workScheduler) {
        this.c = c;
        this.e = e;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}

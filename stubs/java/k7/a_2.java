package k7;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Stand-in for DefaultScheduler's critical section under its shrunk name k7.a_2: stores the event
 * for its context and asks the work scheduler for one upload attempt, as the served class does.
 */
public final class a_2 implements SynchronizationGuard.CriticalSection<Object> {
    private final b_2 scheduler;
    private final TransportContext context;
    private final EventInternal event;

    public a_2(b_2 scheduler, TransportContext context, EventInternal event) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public Object execute() {
        scheduler.eventStore.persist(context, event);
        scheduler.workScheduler.schedule(context, 1);
        return null;
    }
}

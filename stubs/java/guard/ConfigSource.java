package guard;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** The data transport's SynchronizationGuard under the name app.listeners.MultiCallback uses; a Section runs inside its lock. */
public interface ConfigSource extends SynchronizationGuard {
    interface Section extends SynchronizationGuard.CriticalSection<Object> {
    }
}

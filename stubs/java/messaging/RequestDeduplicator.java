package messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase messaging's RequestDeduplicator: the pending token requests by key. */
public class RequestDeduplicator {
    public final Map<String, Task> pendingRequests = new HashMap<>();
}

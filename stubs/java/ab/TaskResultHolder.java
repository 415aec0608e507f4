package ab;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a measurement-internal holder under a shrunk name (ab), as
 * analytics.resources.ResourceAttrs reads it: the shared list of the flags' suppliers.
 */
public final class TaskResultHolder {
    public static final List<Object> results = new ArrayList<>();

    private TaskResultHolder() {
    }
}

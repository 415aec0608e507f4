package measurement;

import java.util.List;

/** Stand-in for an app measurement helper under the name app.codec files use: applyList takes a list handed over from another thread. */
public interface AnalyticsHelper {
    void applyList(List list);
}

package measurement;

import android.os.Handler;

/**
 * Stand-in for app measurement's scion interface under the name app.codec.DeferredTask uses: the
 * measurement object that is made ready first and whose worker thread's handler runs its tasks.
 */
public interface StudyTitleClickListener {
    void ensureInitialized();

    Handler getScheduler();
}

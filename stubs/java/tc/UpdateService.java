package tc;

import android.os.IInterface;

/**
 * Stand-in for Play's in-app update service interface under a shrunk package (tc), as
 * app.util.CompatUtils hands it out: the app-update service reached through a binder.
 */
public interface UpdateService extends IInterface {
}

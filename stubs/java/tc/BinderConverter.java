package tc;

import android.os.IBinder;

/**
 * Stand-in for a binder-to-interface converter under a shrunk package (tc), as
 * app.util.CompatUtils implements it: asInterface(binder) gives the update service behind a binder.
 */
public interface BinderConverter {
    UpdateService asInterface(IBinder binder);
}

package tc;

import android.os.IBinder;

/**
 * Stand-in for the proxy of Play's in-app update service under a shrunk package (tc), as
 * app.util.CompatUtils makes it: the service in another process, reached through its binder.
 */
public class BinderProxy implements UpdateService {
    private final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}

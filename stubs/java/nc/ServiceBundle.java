package nc;

import android.content.Context;

/**
 * Stand-in for a library-internal service connection under its shrunk package nc, as
 * app.codec.ValueHolder (kind 7) builds it: the context and the service setting it connects with.
 */
public class ServiceBundle {
    public final Context context;
    public final ServiceConfig config;

    public ServiceBundle(Context context, ServiceConfig config) {
        this.context = context;
        this.config = config;
    }
}

package di;

import android.content.Context;

/**
 * Stand-in for a library-internal component under a shrunk name (di), as the provider graph of
 * app.binding.NotificationItemBinding makes it (app.binding.TwoChildBinding, kind 10): the service
 * connection, a second dependency and the context it works with.
 */
public class Component {
    public final Object service;
    public final Object dependency;
    public final Context context;

    public Component(Object service, Object dependency, Context context) {
        this.service = service;
        this.dependency = dependency;
        this.context = context;
    }
}

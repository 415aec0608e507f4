package di;

import android.content.Context;

import inject.Provider;
import nc.ServiceConfig;

/**
 * Stand-in for a library-internal factory under a shrunk name (di.DependencyFactory), as the
 * provider graph of app.binding.NotificationItemBinding builds it. The constructor picks what it
 * supplies: with a char[] marker, the service setting for the app of the context that the source
 * supplies; otherwise the source's own value, bound as the dependency it stands for.
 */
public class DependencyFactory implements Provider {
    private final Provider source;
    private final boolean serviceConfig;

    public DependencyFactory(Provider contextProvider, char[] marker) {
        this.source = contextProvider;
        this.serviceConfig = true;
    }

    public DependencyFactory(Provider source, byte[] marker) {
        this(source);
    }

    public DependencyFactory(Provider source) {
        this.source = source;
        this.serviceConfig = false;
    }

    @Override
    public Object create() {
        if (serviceConfig) {
            return new ServiceConfig(((Context) source.create()).getPackageName());
        }
        return source.create();
    }
}

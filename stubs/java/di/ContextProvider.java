package di;

import android.content.Context;

import inject.Provider;

/**
 * Stand-in for a library-internal provider under a shrunk name (di.ContextProvider), as the
 * provider graph of app.binding.NotificationItemBinding and app.codec.ValueHolder use it:
 * supplies the application context of its module.
 */
public class ContextProvider implements Provider {
    private final ComponentModule module;

    public ContextProvider(ComponentModule module) {
        this.module = module;
    }

    @Override
    public Context create() {
        return module.context.getApplicationContext();
    }
}

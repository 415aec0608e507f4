package di;

import android.content.Context;

/**
 * Stand-in for a library-internal module under a shrunk name (di.ComponentModule), as the
 * provider graph of app.binding.NotificationItemBinding starts from it: it holds the context.
 */
public class ComponentModule {
    public final Context context;

    public ComponentModule(Context context) {
        this.context = context;
    }
}

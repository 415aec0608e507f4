package inject;

/**
 * Stand-in for a library-internal provider helper under a shrunk name (inject.ProviderUtil), as
 * app.binding.NotificationItemBinding uses it.
 */
public final class ProviderUtil {

    private ProviderUtil() {
    }

    /** A provider that asks the given one once, on first use, and then always supplies that value. */
    public static Provider scoped(Provider source) {
        return new Provider() {
            private volatile boolean made;
            private Object value;

            @Override
            public Object create() {
                if (!made) {
                    synchronized (this) {
                        if (!made) {
                            value = source.create();
                            made = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}

package inject;

/**
 * Stand-in for a library-internal provider type under a shrunk name (inject.Provider), as the
 * provider graph of app.binding.NotificationItemBinding and app.codec.ValueHolder use it:
 * create() supplies one dependency.
 */
public interface Provider {
    Object create();
}

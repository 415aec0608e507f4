package nc;

/**
 * Stand-in for a library-internal service setting under its shrunk package nc, as the provider
 * graph of app.binding.NotificationItemBinding makes it: the package of the app whose service is
 * used.
 */
public class ServiceConfig {
    public final String packageName;

    public ServiceConfig(String packageName) {
        this.packageName = packageName;
    }
}

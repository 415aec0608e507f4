package tc;

/**
 * Stand-in for the holder of the update service's constants under a shrunk package (tc), as
 * app.util.CompatUtils reads it before it resolves a binder: code is the service's class-wide state.
 */
public final class ServiceConstants {
    public static int code;

    private ServiceConstants() {
    }
}

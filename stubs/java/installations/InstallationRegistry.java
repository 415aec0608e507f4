package installations;

/**
 * Stand-in for the library class whose static field app.runner.ActionRunnable (kind 8) reads so
 * that the class is initialised before the entry is handed on.
 */
public final class InstallationRegistry {
    public static int STATE;
}

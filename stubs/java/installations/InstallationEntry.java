package installations;

/**
 * Stand-in for a library's installation entry under the name app.runner.ActionRunnable (kind 8)
 * gives it; the build reads none of its members.
 */
public final class InstallationEntry {
}

package consumers;

import installations.InstallationEntry;

/**
 * Stand-in for a library's two-argument consumer under the name app.runner.ActionRunnable (kind 8)
 * gives it: handed a key and its installation entry.
 */
public interface EntryConsumer {
    void accept(String key, InstallationEntry entry);
}

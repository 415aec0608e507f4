package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig). Remote Config is not
 * rebuilt: there is no server to fetch from, so fetchAndActivate completes without activating
 * anything (result false), and every key keeps the default value (0 for a long).
 */
public class RemoteConfig {

    private static RemoteConfig instance;

    // The activated values by key; nothing is ever fetched into it.
    private final Map<String, String> activated = new HashMap<>();
    // The fetch settings last set.
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /** Keeps the fetch settings (such as the minimum fetch interval) for later fetches. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches and activates the remote values; the task's result tells whether any were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The activated value of the key as a long, or 0 when it has none or it is not a number. */
    public long getLong(String key) {
        String value = activated.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}

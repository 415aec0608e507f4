package prefs;

import android.content.SharedPreferences;

import app.util2.SharedHelpers;

/**
 * Preference helpers under the name some files import; SharedHelpers does the work.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    /** Removes the key from the preferences. */
    public static void removeKey(SharedPreferences preferences, String key) {
        SharedHelpers.removePreference(preferences, key);
    }
}

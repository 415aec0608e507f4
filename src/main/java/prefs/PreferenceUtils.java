package prefs;

import android.content.SharedPreferences;

import android.support.v4.media.b_2;

/**
 * Preference helpers under the name some files import; b_2 does the work.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    /** Removes the key from the preferences. */
    public static void removeKey(SharedPreferences preferences, String key) {
        b_2.t(preferences, key);
    }
}

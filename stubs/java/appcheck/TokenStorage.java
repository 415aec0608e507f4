package appcheck;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.components.Lazy;

/**
 * Stand-in for Firebase App Check's token store (not served), as app.runner.DispatchRunnable
 * (cases 12, 13) uses it: the preferences that the token is kept in (opened on first use), the
 * kinds of stored token (TokenType) and the store's logger.
 */
public final class TokenStorage {
    public static final Logger logger = new Logger();

    public Lazy<SharedPreferences> preferences;

    /** How the stored token is written: as a default token's JSON, or as its value only. */
    public enum TokenType {
        DEFAULT_APP_CHECK_TOKEN,
        UNKNOWN_APP_CHECK_TOKEN
    }

    /** Writes the store's warnings to the log under "FirebaseAppCheck". */
    public static final class Logger {
        public void log(String message) {
            Log.w("FirebaseAppCheck", message);
        }
    }
}

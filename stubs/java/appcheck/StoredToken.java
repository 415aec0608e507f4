package appcheck;

import org.json.JSONException;
import org.json.JSONObject;

import tokens.AccessToken;

/**
 * Stand-in for Firebase App Check's default token (not served), as app.runner.DispatchRunnable
 * (cases 12, 13) uses it: the token (token), when it was received (receivedAt, milliseconds since
 * the epoch) and how long it lasts (expiresIn, milliseconds), stored as JSON with those three keys.
 */
public final class StoredToken extends AccessToken {
    public final String token;
    public final long receivedAt;
    public final long expiresIn;

    public StoredToken(String token, long receivedAt, long expiresIn) {
        this.token = token;
        this.receivedAt = receivedAt;
        this.expiresIn = expiresIn;
    }

    /** The token stored as JSON with token, receivedAt and expiresIn; null when the text is not such a token. */
    public static StoredToken fromSerialized(String serialized) {
        try {
            JSONObject json = new JSONObject(serialized);
            return new StoredToken(json.getString("token"), json.getLong("receivedAt"), json.getLong("expiresIn"));
        } catch (JSONException e) {
            return null;
        }
    }

    /** A token stored only by its value: received now, with no known lifetime (0). */
    public static StoredToken fromTokenString(String value) {
        return new StoredToken(value, System.currentTimeMillis(), 0L);
    }

    @Override
    public String getValue() {
        return token;
    }
}

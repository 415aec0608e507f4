package app.util2;

import com.tornevo.core.model.SignUpModel;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

/**
 * The signed-in user's session. Sign-in stores the user in the default shared preferences under
 * the keys below ("userid", "name", "email", "phone", "token", "devicetoken"); the screens read
 * other user values from the same place (photo, state, district, info_1, info_2). A user id that is
 * null or empty means nobody is signed in.
 */
public class UserSession {
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_NAME = "name";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_DEVICE_TOKEN = "devicetoken";
    /** true turns off the encryption of downloaded PDFs. */
    public static final String KEY_ENCRYPTION_DISABLED = "ENCRYPTION_DISABLED";

    public final Context context;

    public UserSession(Context context) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The user's id, or "" when nobody is signed in. */
    public String getUserId() {
        return preferences().getString(KEY_USER_ID, "");
    }

    public String getName() {
        return preferences().getString(KEY_NAME, "");
    }

    public void setName(String name) {
        preferences().edit().putString(KEY_NAME, name).apply();
    }

    public String getUserName() {
        return getName();
    }

    public String getUserFullName() {
        return getName();
    }

    public String getEmail() {
        return preferences().getString(KEY_EMAIL, "");
    }

    public String getPhone() {
        return preferences().getString(KEY_PHONE, "");
    }

    public void setPhone(String phone) {
        preferences().edit().putString(KEY_PHONE, phone).apply();
    }

    public String getUserPhone() {
        return getPhone();
    }

    /** The session token the backend gave at sign-in. */
    public String getToken() {
        return preferences().getString(KEY_TOKEN, "");
    }

    /** The push-messaging token of this device. */
    public String getDeviceToken() {
        return preferences().getString(KEY_DEVICE_TOKEN, "");
    }

    public boolean isEncryptionDisabled() {
        return preferences().getBoolean(KEY_ENCRYPTION_DISABLED, false);
    }

    /** Starts the session of the user the server signed in (or signed up). */
    public void startSession(SignUpModel user) {
        preferences().edit()
                .putString(KEY_USER_ID, user.getUserId())
                .putString(KEY_NAME, user.getName())
                .putString(KEY_EMAIL, user.getEmail())
                .putString(KEY_PHONE, user.getPhone())
                .putString(KEY_TOKEN, user.getToken())
                .apply();
    }

    /** Keeps the push-messaging token of this device, sent with the next sign-in. */
    public void setFirebaseToken(String token) {
        preferences().edit().putString(KEY_DEVICE_TOKEN, token).apply();
    }

    /** Signs the user out: every value of the session store is removed. */
    public void clear() {
        preferences().edit().clear().apply();
    }
}

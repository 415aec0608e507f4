package app.util2;

import android.content.Context;

import com.tornevo.core.Appx;

/**
 * The signed-in user's session as the screens reach it: new SessionManager(context) or the one
 * bound to the application, getInstance(). The values are those of UserSession.
 */
public class SessionManager extends UserSession {
    private static SessionManager instance;

    public SessionManager(Context context) {
        super(context);
    }

    /** The session of the application context. */
    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager(Appx.instance);
        }
        return instance;
    }
}

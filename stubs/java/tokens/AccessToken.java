package tokens;

/**
 * Stand-in for Firebase App Check's AppCheckToken (not served), as app.runner.DispatchRunnable
 * (case 13) uses it: a token, known by its value (getValue).
 */
public abstract class AccessToken {

    /** The token's value. */
    public abstract String getValue();
}

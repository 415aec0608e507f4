package appcheck;

import tokens.AccessToken;

/**
 * Stand-in for Firebase App Check's token manager (not served), as app.runner.DispatchRunnable
 * (cases 12, 13) uses it: the store of its token (storage) and the token in use (cachedToken).
 */
public final class TokenManager {
    public TokenStorage storage;
    public AccessToken cachedToken;
}

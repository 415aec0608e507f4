package app.auth;

/**
 * Stand-in for Firebase Auth's AuthResult under the name the app's files import: the result of
 * linking a credential, carrying the linked user.
 */
public class AuthLinkResult {
    private final AuthUser user;

    public AuthLinkResult(AuthUser user) {
        this.user = user;
    }

    public AuthUser getUser() {
        return user;
    }
}

package app.auth;

/**
 * The sign-in provider's token requests.
 */
public final class AuthProvider {
    private AuthProvider() {
    }

    /** The state of one token request while its task runs. */
    public interface AuthTaskState {
    }
}

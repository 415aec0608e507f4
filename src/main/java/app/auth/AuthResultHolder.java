package app.auth;

import java.util.concurrent.Executor;

/**
 * Holds one token request: the token or the failure message is handed to the callback on the
 * executor it was given.
 */
public class AuthResultHolder implements AuthProvider.AuthTaskState {
    public final Executor executor;
    public final Callback callback;

    public AuthResultHolder(Executor executor, Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /** Reports the token; null means there is no signed-in user. */
    public void onResult(String token) {
        executor.execute(() -> callback.onToken(token));
    }

    public void setToken(String token) {
        onResult(token);
    }

    /** Receives the token request's outcome. */
    public interface Callback {
        void onToken(String token);

        void onError(String message);
    }
}

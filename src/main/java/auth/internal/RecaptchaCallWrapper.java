package auth.internal;

import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzace;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

import java.util.Objects;

public final class RecaptchaCallWrapper implements Continuation {
    /*
     * Continuation on the result of a call made with a reCAPTCHA token.
     *
     * <p>If the call failed because the token was rejected, the enterprise config is refreshed, a new token is
     * fetched and the original continuation runs again with it. Any other result is returned as is.
     */
    public final String tenantId;
    public final RecaptchaClient tokenProvider;
    public final RecaptchaAction recaptchaAction;
    public final Continuation continuation;

    public RecaptchaCallWrapper(
            String tenantId,
            RecaptchaClient tokenProvider,
            RecaptchaAction recaptchaAction,
            Continuation continuation) {
        this.tenantId = tenantId;
        this.tokenProvider = tokenProvider;
        this.recaptchaAction = recaptchaAction;
        this.continuation = continuation;
    }

    @Override
    public final Object then(Task task) {
        // Successful calls pass through unchanged.
        if (task.isSuccessful()) {
            return task;
        }
        Exception exception = task.getException();
        Objects.requireNonNull(exception, "null reference");
        // Only failures zzace.zzb accepts cause a retry; other failures return as is.
        if (!zzace.zzb(exception)) {
            return task;
        }
        if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
            Log.i(
                    "RecaptchaCallWrapper",
                    "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant "
                            + tenantId);
        }
        // Refreshes once with forceRefresh and reruns the continuation; failures of the rerun are
        // not wrapped again, so there is no loop.
        return tokenProvider
                .getRecaptchaToken(
                        /* tenantId= */ tenantId, /* forceRefresh= */ true, /* recaptchaAction= */ recaptchaAction)
                .continueWithTask(continuation);
    }
}

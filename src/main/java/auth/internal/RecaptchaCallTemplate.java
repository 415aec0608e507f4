package auth.internal;

import app.adapter.SliderAdapter;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public abstract class RecaptchaCallTemplate<T> {
    /**
     * Fetches a reCAPTCHA Enterprise token before making the call when the email/password provider has it
     * enabled, and refreshes the config and token once if the token is rejected. Otherwise the call is made
     * without a token and its result is handed to a follow-up continuation.
     *
     * @param auth firebase auth instance
     * @param tenantId tenant id associated with this auth instance
     * @param recaptchaAction the recaptcha action type associated with this call
     * @return Task containing the result of the call
     */
    public final Task runWithRecaptcha(FirebaseAuth auth, String tenantId, RecaptchaAction recaptchaAction) {
      // The same adapter serves as continuation on both paths and is handed to the retry wrapper.
      SliderAdapter afterExecutionThreadSwitcher = new SliderAdapter(this);
      RecaptchaClient recaptchaClient = auth.i();
      // A token is used only when a config exists and enables the email/password provider.
      if (recaptchaClient == null || recaptchaClient.enterpriseConfig == null || !recaptchaClient.enterpriseConfig.zzb("EMAIL_PASSWORD_PROVIDER")) {
        // Without a token the call runs first, and its result goes to the follow-up continuation.
        return executeCall(null)
            .continueWithTask(new binding.EmptyStateBinding(recaptchaAction, auth, tenantId, afterExecutionThreadSwitcher, 12));
      } else {
        // The first attempt may use a cached token; only the wrapper's retry forces a refresh.
        return recaptchaClient
            .getRecaptchaToken(/* tenantId= */ tenantId, /* forceRefresh= */ false, recaptchaAction )
            .continueWithTask(afterExecutionThreadSwitcher)
            .continueWithTask(
                new RecaptchaCallWrapper(
                    /* tenantId= */ tenantId,
                    /* tokenProvider= */ recaptchaClient,
                    /* recaptchaAction= */ recaptchaAction,
                    /* continuation= */ afterExecutionThreadSwitcher));
      }
    }

    /**
     * API call that is executed with the obtained reCAPTCHA token, or with null when no token is used.
     *
     * @param recaptchaToken - reCAPTCHA Enterprise token
     * @return Task containing the result of the call
     */
    public abstract Task<T> executeCall(String recaptchaToken);
}

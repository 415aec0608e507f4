/*
 * Supplies reCAPTCHA tokens per tenant by caching one Task per tenant key and chaining an
 * action-specific continuation onto it. getRecaptchaToken reuses a cached Task unless forceRefresh
 * is set or no Task is cached. Otherwise it starts a new fetch through FirebaseAuth's e_3 field.
 */
package auth.internal;

import app.AppInstance;
import com.google.android.gms.internal.firebase_auth_api.zzaff;
import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import recaptcha.RecaptchaEnterpriseHelper;

import java.util.HashMap;

public final class RecaptchaClient {
  public FirebaseAuth auth;
  /**
   * Maps a tenant key to a token Task. A cached Task may still be pending, in which case callers
   * share it.
   */
  public HashMap tokenCache;

    public RecaptchaEnterpriseHelper helper;
    public AppInstance app;

    /**
     * Starts as null. RecaptchaCallTemplate treats a null config as reCAPTCHA not enabled and
     * makes the call without a token.
     */
    public zzaff enterpriseConfig = null;
    public RecaptchaClient(AppInstance firebaseApp, FirebaseAuth firebaseAuth) {
        RecaptchaEnterpriseHelper recaptchaEnterpriseHelper = new RecaptchaEnterpriseHelper();
        this.tokenCache = new HashMap();
        this.app = firebaseApp;
        this.auth = firebaseAuth;
        this.helper = recaptchaEnterpriseHelper;
    }

    /**
     * forceRefresh is a Boolean that is unboxed in the checks, so null throws
     * NullPointerException. Example: tenant "t1" with a cached Task and forceRefresh false returns
     * that Task with the action continuation added. The same call with forceRefresh true ignores
     * the cache and starts a new fetch.
     */
    public final Task<String> getRecaptchaToken(
            String tenantId, Boolean forceRefresh, RecaptchaAction recaptchaAction) {
        Task<String> recaptchaTaskSwitch;
        // Calls without a tenant share the "*" cache entry.
        String tokenCacheKey = zzag.zzc(tenantId) ? "*" : tenantId;
        Task<String> cachedRecaptchaTaskSwitch = (Task) this.tokenCache.get(tokenCacheKey);
        if (forceRefresh || cachedRecaptchaTaskSwitch == null) {
            String tenantKey = zzag.zzc(tokenCacheKey) ? "*" : tokenCacheKey;
            if (forceRefresh || (cachedRecaptchaTaskSwitch = (Task) this.tokenCache.get(tenantKey)) == null) {
                FirebaseAuth firebaseAuth = this.auth;
                // The new Task runs RecaptchaTokenContinuation with tenantKey once the
                // "RECAPTCHA_ENTERPRISE" request finishes.
                recaptchaTaskSwitch = firebaseAuth.e_3.zza(firebaseAuth.i, "RECAPTCHA_ENTERPRISE")
                        .continueWithTask(new RecaptchaTokenContinuation(this, tenantKey));
            } else {
                recaptchaTaskSwitch = cachedRecaptchaTaskSwitch;
            }
        } else {
            recaptchaTaskSwitch = cachedRecaptchaTaskSwitch;
        }
        // Every path ends by attaching RecaptchaActionContinuation for the requested action, so
        // callers sharing a cached Task each get a continuation for their own action.
        return recaptchaTaskSwitch.continueWithTask(new RecaptchaActionContinuation(recaptchaAction));
    }
}

package app.listeners;

import android.widget.ProgressBar;

import com.tornevo.core.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Receives the token result, stores it, then starts social sign-in with the Google account.
 */
public final class SignUpSuccessListener implements OnSuccessListener<sd.h_2> {
    @Override
    public void onSuccess(sd.h_2 tokenResult) {
        SignUpActivity activity = this.activity;
        GoogleSignInAccount account = this.account;
        sd.h_2 result = tokenResult;
        String token = result.a;
        // The token is stored and sign-in runs even when the token is null; the null check below
        // only picks which message is logged.
        activity.loginManager.setFirebaseToken(token);
        ym.a_2.b("FireBaseToken: %s", token);
        activity.authViewModel.socialSignIn(activity, activity.configHelper.getSignInSource(), activity.configHelper.getSignInMedium(), activity.configHelper.getSignInChannel(), activity.configHelper.getSignInCampaign(), activity.loginManager, (ProgressBar) activity.binding.progressBar, activity.signInCallback, 0, account, null);
        if (token != null) {
            ym.a_2.b("Token Generated Successfully : %s", result.a);
        } else {
            ym.a_2.b("User Token Null");
        }
    }

    public final SignUpActivity activity;
    public final GoogleSignInAccount account;

    public SignUpSuccessListener(SignUpActivity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }
}

/*
 * After Firebase returns an ID token for a signed-up user, stores the token in the session, then
 * runs social sign-in. The sign-in uses the Firebase user's name, email, phone and photo, the
 * device's Android id and the Google account. Sign-in is requested even when the token is null;
 * the null case is only logged.
 */
package app.listeners;

import android.widget.ProgressBar;

import com.tornevo.core.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.TokenResult;

import app.logging.Logger2;
import app.util2.AppUtils;

public final class SignUpSuccessListener implements OnSuccessListener<TokenResult> {
    @Override
    public void onSuccess(TokenResult tokenResult) {
        SignUpActivity activity = this.activity;
        GoogleSignInAccount account = this.account;
        TokenResult result = tokenResult;
        String token = result.getToken();
        // The token is saved before sign-in, so the session already holds it when the view model
        // call runs.
        activity.sessionManager.setFirebaseToken(token);
        Logger2.debug("FireBaseToken: %s", token);
        // Signs in with the linked user's profile, as the sign-in screen does (FirebaseTokenSuccessListener).
        activity.authenticationViewModel.socialSignIn(activity, activity.firebaseUser.getDisplayName(), activity.firebaseUser.getEmail(), activity.firebaseUser.getPhone(), activity.firebaseUser.getPhotoUrl(), activity.sessionManager, AppUtils.getAndroidId(activity), activity, 0, account, null);
        if (token != null) {
            Logger2.debug("Token Generated Successfully : %s", result.getToken());
        } else {
            Logger2.debug("User Token Null");
        }
    }

    public final SignUpActivity activity;
    public final GoogleSignInAccount account;

    public SignUpSuccessListener(SignUpActivity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }
}

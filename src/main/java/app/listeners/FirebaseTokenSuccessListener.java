/*
 * Receives a Firebase token result after a Google account link and stores the token on the
 * SignInActivity's tokenHolder. It then starts the social sign-in through the activity's
 * authViewModel. The owning GoogleLinkCompleteListener supplies that activity, and the activity's
 * currentUser, deviceId and loginListener feed the sign-in call together with the Google account
 * held here.
 */
package app.listeners;

import com.tornevo.core.activity.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;

import app.logging.Logger2;
import com.google.firebase.auth.TokenResult;

public final class FirebaseTokenSuccessListener implements OnSuccessListener {
    public final GoogleLinkCompleteListener owner;
    public final GoogleSignInAccount account;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        GoogleLinkCompleteListener googleLinkCompleteListener = this.owner;
        GoogleSignInAccount googleSignInAccount = this.account;
        TokenResult tokenResult = (TokenResult) obj;
        final String token = tokenResult.getToken();
        // The token is saved before socialSignIn runs, because the same tokenHolder is passed into
        // that call.
        googleLinkCompleteListener.activity.tokenHolder.setFirebaseToken(token);
        Logger2.debug("FireBaseToken: " + token);
        SignInActivity signInActivity = googleLinkCompleteListener.activity;
        signInActivity.authViewModel.socialSignIn(signInActivity, signInActivity.currentUser.getDisplayName(), googleLinkCompleteListener.activity.currentUser.getEmail(), googleLinkCompleteListener.activity.currentUser.getPhone(), googleLinkCompleteListener.activity.currentUser.getPhotoUrl(), googleLinkCompleteListener.activity.tokenHolder, googleLinkCompleteListener.activity.deviceId, googleLinkCompleteListener.activity.loginListener, 0, googleSignInAccount, null);
        // This null check only decides what gets logged; sign-in has already been requested
        // whatever the token was.
        if (token != null) {
            StringBuilder message = app.util2.SharedHelpers.builderOf("Token Generated Successfully : ");
            message.append(tokenResult.getToken());
            Logger2.debug(message.toString());
            return;
        }
        Logger2.debug("User Token Null");
    }

    public FirebaseTokenSuccessListener(GoogleLinkCompleteListener googleLinkCompleteListener, GoogleSignInAccount googleSignInAccount) {
        this.owner = googleLinkCompleteListener;
        this.account = googleSignInAccount;
    }
}

/*
 * Completion handler for linking a Google credential to the current Firebase user on the sign-in
 * screen. On success it stores the linked user on the activity, then requests that user's ID token
 * with forced refresh. A returned token goes, with the Google account, to
 * FirebaseTokenSuccessListener. A failed link or a failed token request cancels the activity's
 * loading dialog and shows the social auth failure toast.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.AuthLinkResult;
import app.auth.AuthUser;
import app.logging.Logger2;

public final class GoogleLinkCompleteListener implements OnCompleteListener<AuthLinkResult> {
    public final SignInActivity activity;
    public final GoogleSignInAccount account;

    public GoogleLinkCompleteListener(SignInActivity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void onComplete(Task<AuthLinkResult> task) {
        if (task.isSuccessful()) {
            Logger2.debug("linkWithCredential:success");
            // currentUser is replaced with the linked user before the token request, and the token
            // is requested for that same user.
            this.activity.currentUser = task.getResult().getUser();
            AuthUser user = this.activity.currentUser;
            // Requests a token for the linked user with forced refresh; success continues sign-in
            // with the Google account, failure is logged and cancels the loading dialog.
            Task tokenTask = FirebaseAuth.getInstance(user.getFirebaseApp()).f(user, true);
            GoogleSignInAccount signInAccount = this.account;
            // Two failure listeners are chained on the token task: TokenErrorListener.INSTANCE,
            // and a lambda that cancels the dialog and shows the toast.
            tokenTask.addOnSuccessListener(new FirebaseTokenSuccessListener(this, signInAccount)).addOnFailureListener(TokenErrorListener.INSTANCE).addOnFailureListener(e -> {
                this.activity.loadingDialog.cancel();
                Toast.makeText(this.activity, this.activity.getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
            });
        } else {
            this.activity.loadingDialog.cancel();
            // The link exception is logged but not shown to the user, who sees only the generic
            // failure text.
            Logger2.debug("linkWithCredential:failure %s", task.getException());
            Context context = this.activity;
            Toast.makeText(context, context.getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
        }
    }
}

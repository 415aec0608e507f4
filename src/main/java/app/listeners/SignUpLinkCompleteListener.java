/*
 * Finishes the step that links a Google sign-in credential to the current Firebase user during
 * sign-up. A successful task yields an AuthLinkResult, and its user is stored on the activity
 * before a follow-up FirebaseAuth request is made for that user. Chained listeners handle the
 * outcome of that request. A failed link logs the exception, cancels the activity's progress
 * dialog and shows the social_auth_failed toast.
 */
package app.listeners;

import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.AuthLinkResult;
import app.auth.AuthUser;
import app.logging.Logger2;

import java.util.Objects;

public final class SignUpLinkCompleteListener
implements OnCompleteListener {
    public final SignUpActivity activity;
    public final GoogleSignInAccount account;

    public SignUpLinkCompleteListener(SignUpActivity signUpActivity, GoogleSignInAccount googleSignInAccount) {
        this.activity = signUpActivity;
        this.account = googleSignInAccount;
    }

    @Override
    public final void onComplete(Task task) {
        SignUpActivity signUpActivity = this.activity;
        GoogleSignInAccount googleSignInAccount = this.account;
        Objects.requireNonNull(signUpActivity);
        boolean successful = task.isSuccessful();
        if (successful) {
            Logger2.debug("linkWithCredential:success");
            // The task result is cast to AuthLinkResult, so the task must complete with that type.
            // The user's FirebaseApp then selects which FirebaseAuth instance is used.
            AuthUser user = ((AuthLinkResult) task.getResult()).getUser();
            signUpActivity.firebaseUser = user;
            // Success continues through SignUpSuccessListener; token errors go to
            // TokenErrorListener, cancel the progress dialog and show the failure toast.
            FirebaseAuth.getInstance(user.getFirebaseApp()).f(user, true).addOnSuccessListener(new SignUpSuccessListener(signUpActivity, googleSignInAccount)).addOnFailureListener(TokenErrorListener.INSTANCE).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    signUpActivity.progressDialog.cancel();
                    Toast.makeText(signUpActivity, signUpActivity.getString(R.string.social_auth_failed), 0).show();
                }
            });
            return;
        }
        // This branch shows the same message as the token-failure handler above and cancels the
        // same progress dialog, so the user sees one outcome whichever step fails.
        Logger2.debugWithStackTrace(task.getException(), "linkWithCredential:failure");
        signUpActivity.progressDialog.cancel();
        Toast.makeText(signUpActivity, signUpActivity.getString(R.string.social_auth_failed), 0).show();
    }
}

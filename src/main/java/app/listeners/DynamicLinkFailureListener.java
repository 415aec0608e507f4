/*
 * Handles a failed Google Play services task in one of two roles, chosen by the action code given
 * to the constructor, with the target cast to the type that role expects. Action 0 treats the
 * target as the dynamic-links activity: it logs that link data could not be read, opens the splash
 * screen and finishes. Any other action treats the target as an auth result holder, passing other
 * errors' messages to its callback on its executor.
 */
package app.listeners;

import android.content.Intent;

import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import app.auth.AuthProvider;
import app.auth.AuthResultHolder;
import app.logging.Logger2;

import java.util.Objects;

public final class DynamicLinkFailureListener implements OnFailureListener {
    public final int action;
    /**
     * Typed as Object and cast in onFailure according to action, so a target of the wrong type
     * throws ClassCastException there.
     */
    public final Object target;

    public DynamicLinkFailureListener(Object target, int i) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        int i = this.action;
        Object target = this.target;
        switch (i) {
            case 0:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) target;
                Objects.requireNonNull(dynamicLinksActivity);
                Logger2.log("DeepLinkCouldn't read dynamic link data");
                dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, (Class<?>) SplashActivity.class));
                // Finishing after starting the splash screen removes this activity from the back
                // stack.
                dynamicLinksActivity.finish();
                break;
            default:
                AuthProvider.AuthTaskState authTaskState = (AuthProvider.AuthTaskState) target;
                // Missing auth API or no signed-in user is reported as an empty result, not an error
                if ((e instanceof FirebaseApiNotAvailableException) || (e instanceof FirebaseNoSignedInUserException)) {
                    ((AuthResultHolder) authTaskState).onResult(null);
                    return;
                } else {
                    String message = e.getMessage();
                    AuthResultHolder authResultHolder = (AuthResultHolder) authTaskState;
                    // The message, which may be null, is handed to the holder's callback through
                    // ExecutorStepRunnable with code 16, run on the holder's executor instead of
                    // the calling thread.
                    authResultHolder.executor.execute(new ExecutorStepRunnable(authResultHolder.callback, message, 16));
                    break;
                }
        }
    }
}

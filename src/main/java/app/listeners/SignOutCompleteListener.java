/*
 * Completion callback for Google Play services tasks, with two uses chosen by action. Action 0
 * treats target as a CheckoutActivity and clears its GOOGLE_SIGN_IN preference. Any other code
 * treats target as a ScheduledFuture and cancels it without interrupting. The callback runs on
 * every completion, whether or not the task succeeded.
 */
package app.listeners;

import app.logging.Logger2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class SignOutCompleteListener implements OnCompleteListener<Void> {

    /**
     * Its type depends on action; a mismatched pair throws ClassCastException when the task
     * completes.
     */
    public final Object target;
    public final int action;

    public SignOutCompleteListener(Object target, int action) {

        this.action = action;
        this.target = target;
    }

    @Override
    public final void onComplete(Task<Void> task) {

        switch (action) {

            case 0:

                ((CheckoutActivity) target)
                        .preferences
                        .edit()
                        .putBoolean("GOOGLE_SIGN_IN", false)
                        .apply();

                Logger2.debug("Google SignOut Success:");
                break;

            default:

                ((ScheduledFuture<?>) target).cancel(false);
                break;
        }
    }
}

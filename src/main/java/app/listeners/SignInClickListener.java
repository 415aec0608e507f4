/*
 * Click handler for the sign-in screen, where the type code picks the action: type 0 runs the
 * activity's sign-in, type 1 opens the social links from the auth view model, type 3 opens
 * support, and type 2 and every type above 3 open chat with empty text.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;

import app.util2.AppUtils;

public final class SignInClickListener implements View.OnClickListener {
    public final int type;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity, int type) {
        this.type = type;
        this.activity = signInActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SignInActivity signInActivity = this.activity;
                int flag = SignInActivity.staticFlag;
                signInActivity.onSignInClicked();
                return;
            case 1:
                SignInActivity signInActivity2 = this.activity;
                // Social links are read from the auth view model at click time, not when the
                // listener is built.
                AppUtils.openSocialLinks(signInActivity2, signInActivity2.authViewModel.getSocialLinks());
                return;
            case 2:
                SignInActivity signInActivity3 = this.activity;
                int flag2 = SignInActivity.staticFlag;
                Objects.requireNonNull(signInActivity3);
                AppUtils.openChat(signInActivity3, "");
                return;
            case 3:
                SignInActivity signInActivity4 = this.activity;
                int flag3 = SignInActivity.staticFlag;
                Objects.requireNonNull(signInActivity4);
                AppUtils.openSupport(signInActivity4);
                return;
            default:
                SignInActivity signInActivity5 = this.activity;
                int flag4 = SignInActivity.staticFlag;
                // Same action as type 2; requireNonNull throws NullPointerException if no activity
                // was given.
                Objects.requireNonNull(signInActivity5);
                AppUtils.openChat(signInActivity5, "");
                return;
        }
    }
}

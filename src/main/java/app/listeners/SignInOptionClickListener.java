/*
 * Handles the secondary options on the sign-in screen by type code: OTP sign-in, forgot password,
 * chat with prefilled contact text, chat with empty text, or the social links. Types 3 and 4 do
 * the same thing, and any type above 4 opens the social links.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;

import app.util2.AppUtils;

public final class SignInOptionClickListener implements View.OnClickListener {
    public final int type;
    public final SignInActivity activity;

    public SignInOptionClickListener(SignInActivity signInActivity, int type) {
        this.type = type;
        this.activity = signInActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (this.type) {
            case 0:
                // The activity is used only as a Context to start OTPSignInActivity, and this
                // screen is not finished, so back returns here.
                context = this.activity;
                int flag = SignInActivity.staticFlag;
                Objects.requireNonNull(context);
                Intent intent = new Intent(context, OTPSignInActivity.class);
                intent.putExtra("activity", "SignInActivity");
                context.startActivity(intent);
                return;
            case 1:
                context = this.activity;
                int flag2 = SignInActivity.staticFlag;
                Objects.requireNonNull(context);
                // Forgot password opens on top of this screen with no extras.
                context.startActivity(new Intent(context, ForgotPasswordActivity.class));
                return;
            case 2:
                SignInActivity signInActivity = this.activity;
                int flag3 = SignInActivity.staticFlag;
                Objects.requireNonNull(signInActivity);
                // If building the contact text or opening chat with it throws, the stack trace is
                // printed and chat is tried again with empty text.
                try {
                    AppUtils.openChat(signInActivity, AppUtils.buildContactText(signInActivity));
                    return;
                } catch (Exception e) {
                    AppUtils.openChat(signInActivity, "");
                    e.printStackTrace();
                    return;
                }
            case 3:
                SignInActivity signInActivity2 = this.activity;
                int flag4 = SignInActivity.staticFlag;
                Objects.requireNonNull(signInActivity2);
                AppUtils.openChat(signInActivity2, "");
                return;
            case 4:
                SignInActivity signInActivity3 = this.activity;
                int flag5 = SignInActivity.staticFlag;
                Objects.requireNonNull(signInActivity3);
                AppUtils.openChat(signInActivity3, "");
                return;
            default:
                SignInActivity signInActivity4 = this.activity;
                // Social links are read from the auth view model when tapped.
                AppUtils.openSocialLinks(signInActivity4, signInActivity4.authViewModel.getSocialLinks());
                return;
        }
    }
}

/*
 * Handles taps on SignUpActivity: mode 0 just closes the screen, and every other mode closes it
 * and opens SignInActivity instead.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;

public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpActivity activity;
    public final int mode;

    public SignUpClickListener(SignUpActivity signUpActivity, int mode) {
        this.activity = signUpActivity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        SignUpActivity signUpActivity = this.activity;
        switch (mode) {
            case 0:
                signUpActivity.finish();
                return;
            default:
                // Calling finish first is fine, because the activity stays a valid context for
                // startActivity until it is destroyed, and the sign-up screen is not left on the
                // back stack.
                signUpActivity.finish();
                signUpActivity.startActivity(new Intent(signUpActivity, SignInActivity.class));
                return;
        }
    }
}

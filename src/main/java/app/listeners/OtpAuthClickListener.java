/*
 * Mode 0 acts as back on the OTP screen. Any other mode passes handleSignInResponse a response
 * built here with code 200, message "Valid" and a null third field, without making any request.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.model.OTPSignInResponse;

public final class OtpAuthClickListener implements View.OnClickListener {
    public final int mode;
    public final OTPAuthenticationActivity activity;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                activity.onBackPressed();
            }
            default -> {
                activity.handleSignInResponse(new OTPSignInResponse(200, "Valid", null));
            }
        }
    }

    public OtpAuthClickListener(OTPAuthenticationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}

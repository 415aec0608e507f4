/*
 * Click listener for OTPAuthenticationActivity. Kind 0 checks the entered code and, when it has
 * four characters, shows a loading dialog and asks the authentication view model to verify it; any
 * other kind requests a fresh code by voice call for the same phone number.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OTPAuthenticationActivity;

import app.util2.AppUtils;
import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpAuthenticationClickListener implements View.OnClickListener {
    // selects verify (0) or resend by voice call (other)
    public final int kind;
    public final OTPAuthenticationActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OTPAuthenticationActivity otpActivity = this.activity;
                String otp = ((OtpTextView) otpActivity.binding.otpView).getOTP();
                // The code must be exactly four characters; a three-digit entry, for example,
                // calls b() on the OTP view and sends nothing.
                if (AppUtils.isNullOrEmpty(otp) || otp.length() != 4) {
                    ((OtpTextView) otpActivity.binding.otpView).b();
                    return;
                }
                otpActivity.showLoadingDialog();
                // The last argument marks a sign-up flow only when sourceActivity equals
                // "SignUpActivity" exactly; sourceActivity must be non-null or this line throws.
                otpActivity.authenticationViewModel.verifyOTP(otpActivity.phoneNumber, otp, otpActivity, otpActivity.sourceActivity.equals("SignUpActivity"));
                return;
            default:
                OTPAuthenticationActivity otpActivity2 = this.activity;
                // Both resend buttons are disabled before the request is sent; nothing in this
                // listener enables them again.
                otpActivity2.binding.resendButton.setEnabled(false);
                otpActivity2.binding.voiceCallButton.setEnabled(false);
                otpActivity2.authenticationViewModel.resendOtp(otpActivity2.phoneNumber, "voice", otpActivity2);
                return;
        }
    }

    public OtpAuthenticationClickListener(OTPAuthenticationActivity otpActivity, int kind) {
        this.kind = kind;
        this.activity = otpActivity;
    }
}

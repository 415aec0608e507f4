package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.callback2.OtpSignInView;
import app.listeners.CheckoutActivity;
import app.listeners.ManualEntryDisabledTouchListener;
import app.listeners.OtpAuthClickListener;
import app.listeners.OtpAuthenticationClickListener;
import app.util2.AppUtils;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Checks the one-time password sent to the phone (extra "phone"; extra "activity" is the screen
 * the flow began on). Verify is OtpAuthenticationClickListener kind 0, a new password by call its
 * other kind, back OtpAuthClickListener kind 0. A right password signs the user in: one with no
 * name yet completes the profile (NewOTPSignUpActivity), the others open the main screen.
 */
public class OTPAuthenticationActivity extends CheckoutActivity implements OtpSignInView {
    public static int $r8$clinit;

    /** The views of the screen, built in code. */
    public static final class Views {
        public final View otpView;
        public final Button verifyButton;
        public final Button resendButton;
        public final Button voiceCallButton;
        public final TextView messageText;

        Views(View otpView, Button verifyButton, Button resendButton, Button voiceCallButton, TextView messageText) {
            this.otpView = otpView;
            this.verifyButton = verifyButton;
            this.resendButton = resendButton;
            this.voiceCallButton = voiceCallButton;
            this.messageText = messageText;
        }
    }

    public Views binding;
    public AuthenticationViewModel authenticationViewModel;
    public String phoneNumber;
    public String sourceActivity;
    private ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.verify_otp);
        phoneNumber = getIntent().getStringExtra("phone");
        sourceActivity = String.valueOf(getIntent().getStringExtra("activity"));
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText(getResources().getString(R.string.otp_sent_to, phoneNumber));
        root.addView(message);
        OtpTextView otpView = new OtpTextView(this);
        otpView.setOnTouchListener(ManualEntryDisabledTouchListener.INSTANCE);
        root.addView(otpView);
        Button verify = ScreenSetup.addButton(root, R.string.verify_otp, new OtpAuthenticationClickListener(this, 0));
        Button resend = ScreenSetup.addButton(root, R.string.resend_otp, new OtpAuthenticationClickListener(this, 1));
        Button call = ScreenSetup.addButton(root, R.string.call_me, new OtpAuthenticationClickListener(this, 1));
        ScreenSetup.addButton(root, R.string.back_to_home, new OtpAuthClickListener(this, 0));
        binding = new Views(otpView, verify, resend, call, message);
        setContentView(root);
    }


    public final void showLoadingDialog() {
        dismissLoading();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.verifying_otp));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    private void dismissLoading() {
        dismissIfShowing(loadingDialog);
        loadingDialog = null;
    }

    /** A signed-in user goes on (see the class comment); an answer without a user only tells its message. */
    public final void handleSignInResponse(OTPSignInResponse response) {
        dismissLoading();
        if (response.getData() == null) {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Class<?> next = AppUtils.isNullOrEmpty(response.getData().getName()) ? NewOTPSignUpActivity.class : MainActivity.class;
        Intent intent = new Intent(this, next);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showOtpSent() {
        binding.resendButton.setEnabled(true);
        binding.voiceCallButton.setEnabled(true);
        Toast.makeText(this, getResources().getString(R.string.otp_sent_to, phoneNumber), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOtpError(String message) {
        dismissLoading();
        binding.resendButton.setEnabled(true);
        binding.voiceCallButton.setEnabled(true);
        binding.messageText.setText(message);
    }

    @Override
    public void showSignInResult(OTPSignInResponse response) {
        handleSignInResponse(response);
    }

    @Override
    public void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }
}

package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import app.callback.ActionClickListener;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.callback2.OtpSignInView;
import app.listeners.CheckoutActivity;
import app.listeners.ViewClickDispatcher;

/**
 * Recovers a forgotten password. The send button (ViewClickDispatcher kind 12) sends a one-time
 * password to the email or phone typed in; once it is sent, errorText says where it went and the
 * verify button (ActionClickListener kind 15) checks the code. A correct code opens
 * ChangePasswordActivity (extras "email" and "otp") to set the new password.
 */
public class ForgotPasswordActivity extends CheckoutActivity implements OtpSignInView {

    /** The views of the screen, built in code. */
    public static final class Views {
        public final LinearLayout root;
        public final EditText emailField;
        public final TextView statusText;
        public final TextView errorText;
        public final EditText emailOrPhoneField;
        public final EditText otpField;
        public final View otpLayout;

        Views(LinearLayout root, EditText emailField, TextView statusText, TextView errorText, EditText emailOrPhoneField,
                EditText otpField, View otpLayout) {
            this.root = root;
            this.emailField = emailField;
            this.statusText = statusText;
            this.errorText = errorText;
            this.emailOrPhoneField = emailOrPhoneField;
            this.otpField = otpField;
            this.otpLayout = otpLayout;
        }
    }

    public Views binding;
    public AuthenticationViewModel authViewModel;
    /** The email or phone and the code being verified. */
    public String emailOrPhone;
    public String otp;
    private ProgressDialog progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.forgot_password);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText emailField = new EditText(this);
        emailField.setHint(R.string.please_enter_email_id_or_phn);
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        TextView statusText = new TextView(this);
        statusText.setVisibility(View.GONE);
        Button send = new Button(this);
        send.setText(R.string.send_otp);
        send.setOnClickListener(new ViewClickDispatcher(this, 12));

        LinearLayout otpLayout = new LinearLayout(this);
        otpLayout.setOrientation(LinearLayout.VERTICAL);
        TextView errorText = new TextView(this);
        EditText emailOrPhoneField = new EditText(this);
        emailOrPhoneField.setHint(R.string.please_enter_email_id_or_phn);
        EditText otpField = new EditText(this);
        otpField.setHint(R.string.enter_otp);
        otpField.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button verify = new Button(this);
        verify.setText(R.string.verify_otp);
        verify.setOnClickListener(new ActionClickListener(this, 15));
        otpLayout.addView(errorText);
        otpLayout.addView(emailOrPhoneField);
        otpLayout.addView(otpField);
        otpLayout.addView(verify);
        otpLayout.setVisibility(View.GONE);

        root.addView(emailField);
        root.addView(statusText);
        root.addView(send);
        root.addView(otpLayout);
        binding = new Views(root, emailField, statusText, errorText, emailOrPhoneField, otpField, otpLayout);
        setContentView(root);
    }

    /** Shows a progress dialog with the message until the answer comes. */
    public final void showLoadingMessage(String message) {
        hideProgress();
        progress = new ProgressDialog(this);
        progress.setMessage(message);
        progress.setCancelable(false);
        progress.show();
    }

    public final void showProgress(String message) {
        showLoadingMessage(message);
    }

    private void hideProgress() {
        dismissIfShowing(progress);
        progress = null;
    }

    @Override
    public void showOtpSent() {
        hideProgress();
        String sentTo = binding.emailField.getText().toString().trim();
        binding.errorText.setText(getResources().getString(R.string.otp_sent_to, sentTo));
        binding.errorText.setVisibility(View.VISIBLE);
        binding.emailOrPhoneField.setText(sentTo);
        binding.otpLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOtpError(String message) {
        hideProgress();
        binding.statusText.setText(message);
        binding.statusText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSignInResult(OTPSignInResponse response) {
        hideProgress();
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        intent.putExtra("email", emailOrPhone);
        intent.putExtra("otp", otp);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        hideProgress();
        super.onDestroy();
    }
}

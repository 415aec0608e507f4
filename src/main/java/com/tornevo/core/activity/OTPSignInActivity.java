package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import app.callback.ActionClickListener;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.callback2.OtpSignInView;
import app.listeners.CheckoutActivity;
import app.listeners.ViewClickDispatcher;

/**
 * One-time-password sign-in (or sign-up, extra "activity" = "SignUpActivity"): the phone number
 * gets a one-time password, then OTPAuthenticationActivity checks it. Password sign-in is
 * ViewClickDispatcher kind 20, back ActionClickListener kind 21.
 */
public class OTPSignInActivity extends CheckoutActivity implements OtpSignInView {
    public AuthenticationViewModel authViewModel;
    public EditText phoneField;
    public TextView errorText;
    public ProgressBar progressBar;
    public Button sendButton;
    /** The screen that opened this one: "SignInActivity" or "SignUpActivity". */
    public String sourceActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sign_in_with_otp);
        sourceActivity = getIntent().getStringExtra("activity");
        if (sourceActivity == null) {
            sourceActivity = "SignInActivity";
        }
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        phoneField = ScreenSetup.addField(root, R.string.phone_number, InputType.TYPE_CLASS_PHONE);
        errorText = new TextView(this);
        errorText.setVisibility(View.GONE);
        root.addView(errorText);
        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);
        sendButton = new Button(this);
        sendButton.setText(R.string.send_otp);
        sendButton.setOnClickListener(v -> sendOtp());
        root.addView(sendButton);
        Button password = new Button(this);
        password.setText(R.string.sign_in_with_password);
        password.setOnClickListener(new ViewClickDispatcher(this, 20));
        root.addView(password);
        Button back = new Button(this);
        back.setText(R.string.back_to_home);
        back.setOnClickListener(new ActionClickListener(this, 21));
        root.addView(back);
        setContentView(root);
    }

    private void sendOtp() {
        String phone = phoneField.getText().toString().trim();
        if (phone.isEmpty()) {
            showOtpError(getString(R.string.please_enter_your_phone_number));
            return;
        }
        errorText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        sendButton.setEnabled(false);
        authViewModel.sendOtp(phone, this);
    }

    @Override
    public void showOtpSent() {
        ScreenSetup.endRequest(progressBar, sendButton);
        Intent intent = new Intent(this, OTPAuthenticationActivity.class);
        intent.putExtra("phone", phoneField.getText().toString().trim());
        intent.putExtra("activity", sourceActivity);
        startActivity(intent);
    }

    @Override
    public void showOtpError(String message) {
        ScreenSetup.endRequest(progressBar, sendButton);
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSignInResult(OTPSignInResponse response) {
    }
}

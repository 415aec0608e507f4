package com.tornevo.core.activity;

import android.app.ProgressDialog;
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
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.auth.AuthUser;
import app.callback2.SignUpView;
import app.listeners.CheckoutActivity;
import app.listeners.SignInClickListener;
import app.listeners.SignInOptionClickListener;
import app.util2.AppUtils;
import app.util2.SessionManager;

/**
 * Password sign-in: email (or phone) and password; sign in (SignInClickListener kind 0) opens the
 * main screen for the user the server answers with. The options go to the one-time-password
 * sign-in (SignInOptionClickListener kind 0), the forgotten password (kind 1) and the institute's
 * contact (kind 2). A Google account whose credential is linked (GoogleLinkCompleteListener) signs
 * in with the linked user's profile, this device and its messaging token (FirebaseTokenSuccessListener).
 */
public class SignInActivity extends CheckoutActivity implements SignUpView {
    public static int staticFlag;

    public AuthenticationViewModel authViewModel;
    public EditText emailField;
    public EditText passwordField;
    public TextView errorText;
    public ProgressBar progressBar;
    public Button signInButton;
    /** The user a linked Google credential gave. */
    public AuthUser currentUser;
    public ProgressDialog loadingDialog;
    /** Keeps the messaging token sent with a Google sign-in. */
    public SessionManager tokenHolder;
    public String deviceId;
    public SignUpView loginListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.sign_in);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        tokenHolder = new SessionManager(this);
        deviceId = AppUtils.getAndroidId(this);
        loginListener = this;
        loadingDialog = new ProgressDialog(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        emailField = ScreenSetup.addField(root, R.string.email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        String email = getIntent().getStringExtra("email");
        if (email != null) {
            emailField.setText(email);
        }
        passwordField = ScreenSetup.addField(root, R.string.password, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        errorText = new TextView(this);
        errorText.setVisibility(View.GONE);
        root.addView(errorText);
        progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);
        signInButton = ScreenSetup.addButton(root, R.string.sign_in, new SignInClickListener(this, 0));
        ScreenSetup.addButton(root, R.string.sign_in_with_otp, new SignInOptionClickListener(this, 0));
        ScreenSetup.addButton(root, R.string.forgot_password, new SignInOptionClickListener(this, 1));
        ScreenSetup.addButton(root, R.string.contact_us, new SignInOptionClickListener(this, 2));
        setContentView(root);
    }


    /** Checks that both fields are filled and signs in. */
    public final void onSignInClicked() {
        String email = emailField.getText().toString().trim();
        String password = passwordField.getText().toString().trim();
        if (email.isEmpty() || password.isEmpty()) {
            showSignUpError(getString(R.string.please_enter_email_and_password));
            return;
        }
        AppUtils.hideKeyboard(this);
        errorText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        signInButton.setEnabled(false);
        authViewModel.userLogin(email, password, this);
    }

    @Override
    public void showSignUpResult(SignUpModel signUpModel) {
        ScreenSetup.endRequest(progressBar, signInButton);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSignUpError(String message) {
        ScreenSetup.endRequest(progressBar, signInButton);
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}

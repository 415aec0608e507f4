package com.tornevo.core.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import app.callback.ActionClickListener;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.callback2.MessageView2;
import app.listeners.CheckoutActivity;

/**
 * The change-password screen; its back button closes it. ForgotPasswordActivity opens it with the
 * verified "email" (or phone) and "otp"; the new password, typed twice, is sent with them.
 */
public class ChangePasswordActivity extends CheckoutActivity implements MessageView2 {
    public EditText newPasswordField;
    public EditText confirmPasswordField;
    private AuthenticationViewModel authViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.security_change_btn);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int password = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        newPasswordField = ScreenSetup.addField(root, R.string.password, password);
        confirmPasswordField = ScreenSetup.addField(root, R.string.password, password);
        ScreenSetup.addButton(root, R.string.security_change_btn, v -> onChangeClicked());
        ScreenSetup.addButton(root, R.string.back, new ActionClickListener(this, 4));
        setContentView(root);
    }

    /** Sends the new password once it has six or more characters and both fields match. */
    private void onChangeClicked() {
        String newPassword = newPasswordField.getText().toString().trim();
        if (newPassword.length() < 6) {
            Toast.makeText(this, R.string.password_validation, Toast.LENGTH_LONG).show();
        } else if (!newPassword.equals(confirmPasswordField.getText().toString().trim())) {
            Toast.makeText(this, R.string.new_passwords_not_matched, Toast.LENGTH_LONG).show();
        } else {
            authViewModel.changePasswordWithOtp(getIntent().getStringExtra("email"), newPassword, getIntent().getStringExtra("otp"), this);
        }
    }

    @Override
    public void showSuccess(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void showFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}

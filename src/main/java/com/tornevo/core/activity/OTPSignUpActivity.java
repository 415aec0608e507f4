package com.tornevo.core.activity;

/**
 * Sign-up with a one-time password.
 */
public class OTPSignUpActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * Sign-in with a one-time password.
 */
public class OTPSignInActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * The sign-in screen.
 */
public class SignInActivity extends androidx.appcompat.app.AppCompatActivity {
}

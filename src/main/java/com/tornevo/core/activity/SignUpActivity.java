package com.tornevo.core.activity;

/**
 * The sign-up screen.
 */
public class SignUpActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * The change-password screen; its back button closes it.
 */
public class ChangePasswordActivity extends androidx.appcompat.app.AppCompatActivity {
}

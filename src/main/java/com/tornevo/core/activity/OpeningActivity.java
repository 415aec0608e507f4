package com.tornevo.core.activity;

/**
 * The opening (welcome) screen shown after onboarding.
 */
public class OpeningActivity extends androidx.appcompat.app.AppCompatActivity {
}

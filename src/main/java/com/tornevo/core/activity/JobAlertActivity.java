package com.tornevo.core.activity;

/**
 * Job alerts, opened from the home tiles.
 */
public class JobAlertActivity extends androidx.appcompat.app.AppCompatActivity {
}

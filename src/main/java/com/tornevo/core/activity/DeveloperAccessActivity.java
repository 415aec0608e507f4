package com.tornevo.core.activity;

/**
 * Developer access settings, opened from the profile menu.
 */
public class DeveloperAccessActivity extends androidx.appcompat.app.AppCompatActivity {
}

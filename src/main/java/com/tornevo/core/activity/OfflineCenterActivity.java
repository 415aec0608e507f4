package com.tornevo.core.activity;

/**
 * Offline centres, opened from the home tiles.
 */
public class OfflineCenterActivity extends androidx.appcompat.app.AppCompatActivity {
}

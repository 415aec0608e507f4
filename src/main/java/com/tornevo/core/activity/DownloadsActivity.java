package com.tornevo.core.activity;

/**
 * The downloads screen, opened from the menus.
 */
public class DownloadsActivity extends androidx.appcompat.app.AppCompatActivity {
}

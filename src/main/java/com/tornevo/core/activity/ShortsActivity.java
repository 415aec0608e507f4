package com.tornevo.core.activity;

/**
 * Short videos, opened from the home tiles.
 */
public class ShortsActivity extends androidx.appcompat.app.AppCompatActivity {
}

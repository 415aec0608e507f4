package com.tornevo.core.activity;

/**
 * The feed, opened from the home tiles.
 */
public class FeedActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * The blog, opened from the home tiles.
 */
public class BlogActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * The blog in the newer layout, opened from the home tiles.
 */
public class NewBlogActivity extends androidx.appcompat.app.AppCompatActivity {
}

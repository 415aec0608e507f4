package com.tornevo.core.activity;

/**
 * Free classes, opened from the home tiles.
 */
public class FreeClassActivity extends androidx.appcompat.app.AppCompatActivity {
}

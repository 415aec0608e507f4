package com.tornevo.core.activity;

/**
 * The teachers list, opened from the home tiles.
 */
public class TeachersActivity extends androidx.appcompat.app.AppCompatActivity {
}

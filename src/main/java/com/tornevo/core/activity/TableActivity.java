package com.tornevo.core.activity;

/**
 * Time table, opened from the home tiles.
 */
public class TableActivity extends androidx.appcompat.app.AppCompatActivity {
}

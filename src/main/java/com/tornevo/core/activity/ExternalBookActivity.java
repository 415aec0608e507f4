package com.tornevo.core.activity;

/**
 * Books sold through an external store, opened from the home tiles.
 */
public class ExternalBookActivity extends androidx.appcompat.app.AppCompatActivity {
}

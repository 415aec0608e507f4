package com.tornevo.core.activity;

/**
 * The store home, opened from the home tiles.
 */
public class HomeStoreActivity extends androidx.appcompat.app.AppCompatActivity {
}

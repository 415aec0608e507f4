package com.tornevo.core.activity;

/**
 * Search in the store, opened from the study material screen; its back button closes it.
 */
public class StoreSearchActivity extends androidx.appcompat.app.AppCompatActivity {
}

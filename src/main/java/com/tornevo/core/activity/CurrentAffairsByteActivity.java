package com.tornevo.core.activity;

/**
 * Current affairs in short bytes, opened from the home tiles.
 */
public class CurrentAffairsByteActivity extends androidx.appcompat.app.AppCompatActivity {
}

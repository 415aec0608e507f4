package com.tornevo.core.activity;

/**
 * Current affairs, opened from the home tiles.
 */
public class CurrentAffairsActivity extends androidx.appcompat.app.AppCompatActivity {
}

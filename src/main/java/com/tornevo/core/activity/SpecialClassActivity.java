package com.tornevo.core.activity;

/**
 * Special classes, opened from the home tiles.
 */
public class SpecialClassActivity extends androidx.appcompat.app.AppCompatActivity {
}

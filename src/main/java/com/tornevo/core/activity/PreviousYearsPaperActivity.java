package com.tornevo.core.activity;

/**
 * Previous years' papers, opened from the home tiles.
 */
public class PreviousYearsPaperActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * Quiz test series, opened from the home tiles.
 */
public class QuizTestSeriesActivity extends androidx.appcompat.app.AppCompatActivity {
}

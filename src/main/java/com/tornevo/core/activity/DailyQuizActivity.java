package com.tornevo.core.activity;

/**
 * The daily quiz, opened from the home tiles.
 */
public class DailyQuizActivity extends androidx.appcompat.app.AppCompatActivity {
}

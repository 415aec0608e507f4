package com.tornevo.core.activity;

/**
 * Quizzes on current affairs, opened from the home tiles.
 */
public class CurrentAffairsQuizActivity extends androidx.appcompat.app.AppCompatActivity {
}

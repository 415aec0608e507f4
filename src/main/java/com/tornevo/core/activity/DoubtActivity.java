package com.tornevo.core.activity;

/**
 * The doubts forum, opened from the home tiles.
 */
public class DoubtActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * Live doubts with a teacher, opened from the home tiles.
 */
public class LiveDoubtsActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * Syllabus, opened from the home tiles.
 */
public class SyllabusActivity extends androidx.appcompat.app.AppCompatActivity {
}

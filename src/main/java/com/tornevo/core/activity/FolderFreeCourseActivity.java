package com.tornevo.core.activity;

/**
 * Free folder courses, opened from the home tiles.
 */
public class FolderFreeCourseActivity extends androidx.appcompat.app.AppCompatActivity {
}

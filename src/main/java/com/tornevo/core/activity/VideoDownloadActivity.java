package com.tornevo.core.activity;

/**
 * Downloaded videos of a course.
 */
public class VideoDownloadActivity extends androidx.appcompat.app.AppCompatActivity {
}

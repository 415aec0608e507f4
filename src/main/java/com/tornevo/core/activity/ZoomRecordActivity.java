package com.tornevo.core.activity;

/**
 * Recorded Zoom classes, opened from the home tiles.
 */
public class ZoomRecordActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * Videos of the time table, opened from the home tiles.
 */
public class TimeTableVideoActivity extends androidx.appcompat.app.AppCompatActivity {
}

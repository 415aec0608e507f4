package com.tornevo.core.activity;

/**
 * A test series opened from a slider or a notification (extras "id", "is_notification").
 */
public class SliderTestSeriesActivity extends androidx.appcompat.app.AppCompatActivity {
}

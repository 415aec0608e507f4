package com.tornevo.core.activity;

/**
 * Asks a doubt as a video, opened from the home tiles.
 */
public class VideoDoubtActivity extends androidx.appcompat.app.AppCompatActivity {
}

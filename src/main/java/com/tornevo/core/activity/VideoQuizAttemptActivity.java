package com.tornevo.core.activity;

/**
 * Quiz attached to a video.
 */
public class VideoQuizAttemptActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * The user's own video doubts, opened from the video doubt screen.
 */
public class VideoDoubtsUserActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * Plays a YouTube video.
 */
public class YoutubePlayer2Activity extends androidx.appcompat.app.AppCompatActivity {
}

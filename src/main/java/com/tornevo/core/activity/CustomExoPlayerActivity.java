package com.tornevo.core.activity;

/**
 * Video player for recorded and solution videos.
 */
public class CustomExoPlayerActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * YouTube classes, opened from the home tiles.
 */
public class YoutubeClassActivity2 extends androidx.appcompat.app.AppCompatActivity {
}

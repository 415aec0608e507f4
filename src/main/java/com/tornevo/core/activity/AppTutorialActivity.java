package com.tornevo.core.activity;

/**
 * The app tutorial (the help form's tutorial button, the drawer's App Tutorial row): the tutorial
 * video in YoutubePlayerActivity's player (extras "video_id" or "url", as there).
 */
public class AppTutorialActivity extends YoutubePlayerActivity {
}

package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult
 * (com.google.android.youtube.player): why a player could not be initialized. This stand-in refuses
 * only a missing developer key.
 */
public enum YouTubeInitializationResult {
    DEVELOPER_KEY_INVALID
}

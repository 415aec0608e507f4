package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayer (com.google.android.youtube.player):
 * the player handed to an OnInitializedListener once a YouTubePlayerSupportFragmentX is initialized,
 * and the listeners it reports its events to.
 */
public interface YouTubePlayer {

    /** Loads the video's thumbnail and metadata without playing it. */
    void cueVideo(String videoId);

    void play();

    void pause();

    int getCurrentTimeMillis();

    void seekToMillis(int millis);

    void setPlayerStateListener(PlayerStateListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    /** What a player can be initialized from. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /** Told whether the player could be initialized. */
    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** Told about the loading of a video and the start and end of its playback. */
    interface PlayerStateListener {
        void onLoading();

        void onLoaded();

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();
    }

    /** Told when playback runs, pauses, stops, buffers or seeks. */
    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }
}

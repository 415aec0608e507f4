package com.google.android.youtube.player;

/**
 * Stand-in: the YouTube Android Player API's YouTubePlayer under its shrunk name; c_2 is its
 * PlaybackEventListener with the shrunk callback names (b3 playing, k paused, f0 stopped).
 */
public interface a_2 {

    interface c_2 extends YouTubePlayer.PlaybackEventListener {
        void b3();

        void f4();

        void k();

        void o2();

        void f0();

        default void onPlaying() { b3(); }

        default void onBuffering(boolean isBuffering) { f4(); }

        default void onPaused() { k(); }

        default void onSeekTo(int newPositionMillis) { o2(); }

        default void onStopped() { f0(); }
    }
}

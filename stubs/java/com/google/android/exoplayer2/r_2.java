package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's internal playback info under its shrunk name r_2, as the library
 * branch of app.ui.CallbackDispatcher (kind 6) uses it: the playback state that is sent to the
 * player's listeners.
 */
public class r_2 {
    public final int playbackState;

    public r_2(int playbackState) {
        this.playbackState = playbackState;
    }
}

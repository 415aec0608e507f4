/*
 * Keeps a CourseDetailFragment5's play button in step with YouTube playback: it is hidden while a
 * video plays and shown again when playback stops or pauses. Buffering and seek events change
 * nothing.
 */
package app.ui;

import android.view.View;

public final class YoutubeStateListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final CourseDetailFragment5 host;

    public YoutubeStateListener(CourseDetailFragment5 host) {
        this.host = host;
    }

    @Override
    public void onPlaying() {
        this.host.playVideoButton.setVisibility(View.GONE);
    }

    @Override
    public void onStopped() {
        this.host.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBuffering(boolean isBuffering) {
    }

    @Override
    public void onPaused() {
        this.host.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSeekTo(int newPositionMillis) {
    }
}

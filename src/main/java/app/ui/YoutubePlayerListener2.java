package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Hides the overlay while a video loads and shows it again once the video has loaded or started.
 */
public final class YoutubePlayerListener2 implements YouTubePlayer.PlayerStateListener {

    public final VideoPlayerFragment.PlayerListener playerListener;

    public YoutubePlayerListener2(VideoPlayerFragment.PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public void onLoading() {
        // playerListener.owner must already be built, or this throws NullPointerException.
        playerListener.owner.overlayView.setVisibility(View.GONE);
    }

    @Override
    public void onLoaded() {
        playerListener.owner.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onVideoStarted() {
        playerListener.owner.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoEnded() {
    }
}

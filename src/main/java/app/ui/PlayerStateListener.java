package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Demo video state on the course purchase page: the play button over the player is hidden while
 * the video loads and shown again once it has loaded or started.
 */
public final class PlayerStateListener implements YouTubePlayer.PlayerStateListener {
    public final CoursePurchaseFragment owner;

    public PlayerStateListener(CoursePurchaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoading() {
        owner.binding.playVideo.setVisibility(View.GONE);
    }

    @Override
    public void onLoaded() {
        owner.binding.playVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdStarted() {
        owner.binding.playVideo.setVisibility(View.GONE);
    }

    @Override
    public void onVideoStarted() {
        owner.binding.playVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoEnded() {
        owner.binding.playVideo.setVisibility(View.VISIBLE);
    }
}

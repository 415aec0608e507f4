package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * The drive course page's player state (PlayerInitListener): its play button is hidden while a
 * video loads and shown again once the video has loaded or started.
 */
public final class YoutubePlayerListener implements YouTubePlayer.PlayerStateListener {
    public final PlayerInitListener owner;

    public YoutubePlayerListener(PlayerInitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onLoading() {
        owner.parent.playBtn.setVisibility(View.GONE);
    }

    @Override
    public void onLoaded() {
        owner.parent.playBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdStarted() {
    }

    @Override
    public void onVideoStarted() {
        owner.parent.playBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoEnded() {
    }
}

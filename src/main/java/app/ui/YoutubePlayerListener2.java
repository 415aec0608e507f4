/*
 * Keeps CourseDetailFragment3's play button in step with the YouTube player: hidden while a video
 * loads, then shown again once it has loaded or starts playing.
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class YoutubePlayerListener2 implements YouTubePlayer.PlayerStateListener {

    public final CourseDetailFragment3 owner;

    public YoutubePlayerListener2(CourseDetailFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onLoading() {
        // The play button overlays the player, so it is hidden while a video loads.
        owner.playVideoButton.setVisibility(View.GONE);
    }

    @Override
    public void onLoaded() {
        owner.playVideoButton.setVisibility(View.VISIBLE);
    }

    /**
     * An ad starting or a video ending leaves the button as it is.
     */
    @Override
    public void onAdStarted() {
    }

    @Override
    public void onVideoStarted() {
        owner.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoEnded() {
    }
}

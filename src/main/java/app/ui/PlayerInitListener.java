/*
 * Loads a fixed video into a YouTube player once it has initialized, then binds the screen's play
 * button to that player. Initialization failures are ignored, so the play button keeps whatever
 * listener it had.
 */
package app.ui;

import app.listeners.PlayerClickListener2;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerInitListener implements YouTubePlayer.OnInitializedListener {
    public final CourseDetailFragment2 parent;
    public final String videoId;

    public PlayerInitListener(CourseDetailFragment2 parent, String videoId) {
        this.parent = parent;
        this.videoId = videoId;
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // The cast requires the player to be the internal class k_2, otherwise it throws
        // ClassCastException. b receives the video id before c is called.
        com.google.android.youtube.player.internal.k_2 youtube = (com.google.android.youtube.player.internal.k_2) player;
        youtube.b(videoId);
        youtube.c();
        parent.playBtn.setOnClickListener(new PlayerClickListener2(youtube, 3));
        youtube.e(new YoutubePlayerListener(this));
    }
}

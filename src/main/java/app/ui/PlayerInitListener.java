package app.ui;

import app.listeners.PlayerClickListener2;
import app.youtube.InitializationResult;

/**
 * On player initialisation, loads the given video and hooks the parent's play button to the
 * player.
 */
public final class PlayerInitListener implements com.google.android.youtube.player.a_2.b_2 {
    public final CourseDetailFragment2 parent;
    public final String videoId;

    public PlayerInitListener(CourseDetailFragment2 parent, String videoId) {
        this.parent = parent;
        this.videoId = videoId;
    }

    @Override
    public final void B5(com.google.android.youtube.player.a_2.f_2 provider, InitializationResult result) {
    }

    @Override
    public final void a3(com.google.android.youtube.player.a_2.f_2 provider, com.google.android.youtube.player.a_2 player) {
        com.google.android.youtube.player.internal.k_2 youtube = (com.google.android.youtube.player.internal.k_2) player;
        youtube.b(videoId);
        youtube.c();
        // The play button is wired only after a successful initialisation, so clicks before that
        // never reach the player.
        parent.playVideoButton.setOnClickListener(new PlayerClickListener2(youtube, 3));
        youtube.e(new YoutubePlayerListener(this));
    }
}

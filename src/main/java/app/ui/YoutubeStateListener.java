package app.ui;

import android.view.View;

/**
 * Shows the owner's player overlay in two of the player callbacks and hides it in another.
 */
public final class YoutubeStateListener implements com.google.android.youtube.player.a_2.c_2 {
    public final YoutubeInitListener host;

    public YoutubeStateListener(YoutubeInitListener host) {
        this.host = host;
    }

    @Override
    public void b3() {
        // Hides the overlay so it does not cover the playing video.
        this.host.owner.playerOverlay.setVisibility(View.GONE);
    }

    @Override
    public void f0() {
        this.host.owner.playerOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void f4() {
    }

    @Override
    public void k() {
        this.host.owner.playerOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void o2() {
    }
}

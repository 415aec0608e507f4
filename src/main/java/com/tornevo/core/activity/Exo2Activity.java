package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.utils.PortraitPlayer;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.listeners.ViewClickDispatcher;

/**
 * Plays a video (extras "url" and "title") in a player of fixed portrait height; the fullscreen
 * button over the player (ViewClickDispatcher kind 9) switches between that and landscape
 * fullscreen.
 */
public class Exo2Activity extends CheckoutActivity {

    /** The views of the screen, built in code; imageView is the player. */
    public static final class Views {
        public final RelativeLayout root;
        public final PlayerView imageView;

        Views(RelativeLayout root, PlayerView imageView) {
            this.root = root;
            this.imageView = imageView;
        }
    }

    public Views binding;
    public ImageButton fullScreenBtn;
    public boolean isFullscreen;
    private PortraitPlayer playback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        playback = new PortraitPlayer(this, new ViewClickDispatcher(this, 9));
        fullScreenBtn = playback.fullscreenButton;
        RelativeLayout root = new RelativeLayout(this);
        playback.addTo(root);
        playback.addButtonTo(root);
        binding = new Views(root, playback.view);
        setContentView(root);
        playback.play(getIntent().getStringExtra("url"));
    }

    @Override
    public void onDestroy() {
        playback.release();
        super.onDestroy();
    }
}

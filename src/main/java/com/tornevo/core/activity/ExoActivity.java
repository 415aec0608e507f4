package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.ActionClickListener;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.utils.PortraitPlayer;
import com.tornevo.core.utils.ScreenSetup;

/**
 * Video player for downloaded videos (extras "url", the file's path or link, and "title"): the
 * player at its portrait height with its own controls, and a fullscreen button
 * (ActionClickListener kind 12) that switches to landscape fullscreen and back.
 */
public class ExoActivity extends AppCompatActivity {

    /** The views of the screen, built in code. */
    public static final class Views {
        public final RelativeLayout root;
        public final PlayerView playerView;

        Views(RelativeLayout root, PlayerView playerView) {
            this.root = root;
            this.playerView = playerView;
        }
    }

    public Views binding;
    public ImageButton fullscreenButton;
    /** The control bar along the bottom of the screen in fullscreen; hidden in portrait. */
    public PlayerControlView playerController;
    public boolean isFullscreen;
    private PortraitPlayer playback;
    /** The player, which MultiCallback's speed choice (kind 0) sets. */
    public com.google.android.exoplayer2.ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        playback = new PortraitPlayer(this, new ActionClickListener(this, 12));
        fullscreenButton = playback.fullscreenButton;
        player = playback.player;
        RelativeLayout root = new RelativeLayout(this);
        playback.addTo(root);
        playerController = new PlayerControlView(this);
        playerController.setPlayer(playback.player);
        playerController.setShowTimeoutMs(0);
        RelativeLayout.LayoutParams controllerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        controllerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(playerController, controllerParams);
        playerController.hide();
        playback.addButtonTo(root);
        binding = new Views(root, playback.view);
        setContentView(root);
        playback.play(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        playback.release();
        super.onDestroy();
    }
}

package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.acharya.classes.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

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
    private ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        player = new ExoPlayer.Builder(this).build();
        RelativeLayout root = new RelativeLayout(this);
        PlayerView playerView = new PlayerView(this);
        playerView.setId(R.id.player_view);
        playerView.setPlayer(player);
        root.addView(playerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.potrairtsize2)));
        fullScreenBtn = new ImageButton(this);
        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        fullScreenBtn.setOnClickListener(new ViewClickDispatcher(this, 9));
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.ALIGN_TOP, R.id.player_view);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        root.addView(fullScreenBtn, buttonParams);
        binding = new Views(root, playerView);
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            player.play();
        }
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }
}

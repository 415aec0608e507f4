package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.acharya.classes.R;
import com.amplifyframework.devmenu.ActionClickListener;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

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
    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
        playerController = new PlayerControlView(this);
        playerController.setPlayer(player);
        playerController.setShowTimeoutMs(0);
        RelativeLayout.LayoutParams controllerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        controllerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(playerController, controllerParams);
        playerController.hide();
        fullscreenButton = new ImageButton(this);
        fullscreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        fullscreenButton.setOnClickListener(new ActionClickListener(this, 12));
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.ALIGN_TOP, R.id.player_view);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        root.addView(fullscreenButton, buttonParams);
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
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}

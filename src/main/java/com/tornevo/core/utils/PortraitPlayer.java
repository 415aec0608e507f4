package com.tornevo.core.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.acharya.classes.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A video shown at the fixed portrait height (R.dimen.potrairtsize2) with a fullscreen button, for
 * the screens whose button switches the video between that height and landscape fullscreen. The
 * screen puts view and fullscreenButton into its layout and releases the player when it closes.
 */
public final class PortraitPlayer {
    public final ExoPlayer player;
    public final PlayerView view;
    public final ImageButton fullscreenButton;
    /** The height of the video outside fullscreen, in pixels. */
    public final int portraitHeight;

    public PortraitPlayer(Context context, View.OnClickListener onFullscreen) {
        player = new ExoPlayer.Builder(context).build();
        view = new PlayerView(context);
        view.setPlayer(player);
        portraitHeight = context.getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        fullscreenButton = new ImageButton(context);
        fullscreenButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.exo_controls_fullscreen_enter));
        fullscreenButton.setOnClickListener(onFullscreen);
    }

    /** Adds the video (id player_view) across the top of the layout, at the portrait height. */
    public void addTo(RelativeLayout root) {
        view.setId(R.id.player_view);
        root.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, portraitHeight));
    }

    /** Adds the fullscreen button over the top end corner of the video added by addTo. */
    public void addButtonTo(RelativeLayout root) {
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(RelativeLayout.ALIGN_TOP, R.id.player_view);
        buttonParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        root.addView(fullscreenButton, buttonParams);
    }

    /** Plays the link from the start; without a link nothing plays. */
    public void play(String url) {
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            player.play();
        }
    }

    public void release() {
        player.release();
    }
}

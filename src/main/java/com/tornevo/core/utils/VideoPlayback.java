package com.tornevo.core.utils;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * One video on screen: an ExoPlayer shown in a StyledPlayerView. Screens that play a link from
 * their intent keep one of these and release it when they close.
 */
public final class VideoPlayback {
    public final ExoPlayer player;
    public final StyledPlayerView view;
    private String url;

    public VideoPlayback(Context context) {
        player = new ExoPlayer.Builder(context).build();
        view = new StyledPlayerView(context);
        view.setPlayer(player);
    }

    /** Plays the link from the start, or from the current position when keepPosition is set. */
    public void play(String link, boolean keepPosition) {
        if (link == null || link.isEmpty()) {
            return;
        }
        long position = keepPosition ? player.getCurrentPosition() : 0L;
        url = link;
        player.setMediaItem(MediaItem.fromUri(Uri.parse(link)), position);
        player.prepare();
        player.play();
    }

    /** The link playing now, or null. */
    public String getUrl() {
        return url;
    }

    public void release() {
        player.release();
    }
}

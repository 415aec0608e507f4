package app.listeners;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * The play button over a course's intro video: it starts the YouTube player, whatever the kind.
 */
public final class PlayerClickListener2 implements View.OnClickListener {
    public final YouTubePlayer player;
    public final int kind;

    public PlayerClickListener2(YouTubePlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.player.play();
    }
}

package com.tornevo.core.youtube;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Controls drawn over a YouTube player: the root view and a seek bar that follows the video. Its
 * listener keeps the seek bar at the playing second; the "open in YouTube" action reads it.
 */
public class YouTubePlayerController {
    public final View rootView;
    public final SeekBarView seekBarView;

    /** A row holding the seek bar, in seconds of the video. */
    public static final class SeekBarView extends LinearLayout {
        private final SeekBar seekBar;

        public SeekBarView(Context context) {
            super(context);
            seekBar = new SeekBar(context);
            addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        public SeekBar getSeekBar() {
            return seekBar;
        }
    }

    /** Follows the player: the seek bar's range is the video length, its position the second playing. */
    public final class ControllerListener extends AbstractYouTubePlayerListener {
        @Override
        public void onVideoDuration(@NonNull YouTubePlayer youTubePlayer, float duration) {
            seekBarView.getSeekBar().setMax((int) duration);
        }

        @Override
        public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
            seekBarView.getSeekBar().setProgress((int) second);
        }
    }

    public YouTubePlayerController(View rootView) {
        this.rootView = rootView;
        this.seekBarView = new SeekBarView(rootView.getContext());
    }
}

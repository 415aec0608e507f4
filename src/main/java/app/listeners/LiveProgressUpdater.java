/*
 * Polls the YouTube player about once a second and pushes its position, in whole seconds, into the
 * activity, the time label and the seek bar. It then re-posts itself on the activity's handler.
 * Once the player field is null no re-post happens and the loop stops.
 */
package app.listeners;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.tornevo.core.activity.LivePlayer2Activity;

import app.logging.Logger2;

public final class LiveProgressUpdater implements Runnable {
    public final LivePlayer2Activity activity;

    public LiveProgressUpdater(LivePlayer2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        com.google.android.youtube.player.YouTubePlayer youTubePlayer = this.activity.youTubePlayer;
        if (youTubePlayer != null) {
            // Integer division by 1000 truncates, so 61500 gives 61.
            int currentTime = ((com.google.android.youtube.player.internal.k_2) youTubePlayer).a() / 1000;
            this.activity.setCurrentTime(currentTime);
            TextView textView = this.activity.binding.timeView;
            String str;
            // With hours "0" the hour part is dropped, so minutes "05" and seconds "30" show
            // "05:30".
            if (!this.activity.hours.equals("0")) {
                LivePlayer2Activity livePlayer2Activity = this.activity;
                str = String.format("%s:%s:%s", new Object[]{livePlayer2Activity.hours, livePlayer2Activity.minutes, livePlayer2Activity.seconds});
            } else {
                LivePlayer2Activity livePlayer2Activity = this.activity;
                str = String.format("%s:%s", new Object[]{livePlayer2Activity.minutes, livePlayer2Activity.seconds});
            }
            textView.setText(str);
            ((AppCompatSeekBar) this.activity.binding.seekBar).setProgress(currentTime);
            // Raising the max keeps the thumb from pinning at the end when playback runs past the
            // known length.
            if (((AppCompatSeekBar) this.activity.binding.seekBar).getMax() < currentTime) {
                ((AppCompatSeekBar) this.activity.binding.seekBar).setMax(currentTime);
            }
            this.activity.handler.postDelayed(this, 1000);
            Logger2.log("onLoaded : " + currentTime);
        }
    }
}

/*
 * Once the YouTube player is ready, hands it to YoutubePlayer2Activity and loads the activity's
 * video from the start. If the stored URL is invalid, it shows a toast and closes the screen
 * instead.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.YoutubePlayer2Activity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class YoutubePlayerInitListener extends AbstractYouTubePlayerListener {
    public final YoutubePlayer2Activity activity;

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // The player is stored before validation, so the activity holds it even when it then
        // finishes.
        activity.youTubePlayer = youTubePlayer;
        if (AppUtils.isInvalidUrl(activity.videoId)) {
            Toast.makeText(activity, "Invalid Url", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            // videoId is overwritten with the id extracted by AppUtils.getYoutubeId, and loading
            // begins at 0 seconds.
            activity.videoId = AppUtils.getYoutubeId(activity.videoId);
            youTubePlayer.loadVideo(activity.videoId, 0f);
        }
    }
}

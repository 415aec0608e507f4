package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.YoutubePlayer2Activity;

import app.player.PlayerController;
import app.player.PlayerListenerAdapter;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class YoutubePlayerInitListener extends PlayerListenerAdapter {
    public final YoutubePlayer2Activity activity;

    @Override
    public void onReady(PlayerController youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        activity.youTubePlayer = youTubePlayer;
        if (AppUtils.isInvalidUrl(activity.videoId)) {
            Toast.makeText(activity, "Invalid Url", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            activity.videoId = AppUtils.getYoutubeVideoIdFromUrl(activity.videoId);
            youTubePlayer.loadVideo(activity.videoId, 0f);
        }
    }
}

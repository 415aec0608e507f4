/*
 * Once a video is prepared, hides its loading spinner and thumbnail, starts playback and scales
 * the VideoView along one axis. The binding is fixed at construction, and checkNotNullParameter
 * throws on each prepare if it is null.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import kotlin.jvm.internal.Intrinsics;
import layouts.NoNetworkBinding;

public final class VideoPreparedListener
implements MediaPlayer.OnPreparedListener {
    public final NoNetworkBinding binding;

    public VideoPreparedListener(NoNetworkBinding noNetworkBinding) {
        this.binding = noNetworkBinding;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        NoNetworkBinding noNetworkBinding = this.binding;
        Intrinsics.checkNotNullParameter(noNetworkBinding, "$this_apply");
        ((ProgressBar)noNetworkBinding.loading).setVisibility(8);
        ((ImageView)noNetworkBinding.thumbnail).setVisibility(8);
        mediaPlayer.start();
        // Scale the view so the video fills it without distortion
        float ratio = (float)mediaPlayer.getVideoWidth() / (float)mediaPlayer.getVideoHeight();
        float viewWidth = (float)((VideoView)noNetworkBinding.videoView).getWidth();
        float viewHeight = (float)((VideoView)noNetworkBinding.videoView).getHeight();
        // For a 16:9 video in a 4:3 view, 1.778 / 1.333 = 1.333, giving scaleX 1.333; a 4:3 video
        // in a 16:9 view gives 0.75, so scaleY becomes 1.333.
        if ((ratio /= viewWidth / viewHeight) >= 1.0f) {
            ((VideoView)noNetworkBinding.videoView).setScaleX(ratio);
            return;
        }
        ((VideoView)noNetworkBinding.videoView).setScaleY(1.0f / ratio);
    }
}

package video;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Stand-in for ExoPlayer's VideoRendererEventListener under the name VideoListener, as
 * app.runner.DispatchRunnable (case 11) uses it: only the holder of its event dispatcher, whose
 * listener the served VideoRendererEventListener.EventDispatcher keeps private.
 */
public final class VideoListener {

    /** The event dispatcher: the listener that its video events go to. */
    public static final class EventDispatcher {
        public VideoRendererEventListener listener;
    }
}

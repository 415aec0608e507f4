package com.google.android.exoplayer2.audio;

/**
 * Stand-in for ExoPlayer's AudioRendererEventListener under its shrunk name audio.b_2, as
 * app.runner.DispatchRunnable (case 7) uses it: only the holder of its event dispatcher (a_2),
 * whose listener the served AudioRendererEventListener.EventDispatcher keeps private.
 */
public final class b_2 {

    /** The event dispatcher: the listener that its audio events go to (b). */
    public static final class a_2 {
        public AudioRendererEventListener b;
    }
}

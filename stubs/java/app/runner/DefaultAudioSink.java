package app.runner;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the static release state of ExoPlayer's DefaultAudioSink (the served
 * com.google.android.exoplayer2.audio.DefaultAudioSink keeps it private), as
 * app.runner.DispatchRunnable (case 8) uses it: the lock (d0) that guards the executor which
 * releases audio tracks (e0) and the number of releases still pending on it (f0).
 */
public final class DefaultAudioSink {
    public static final Object d0 = new Object();
    public static ExecutorService e0;
    public static int f0;
}

package com.google.android.youtube.player.internal;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Stand-in for the YouTube Android Player API's player implementation
 * (com.google.android.youtube.player.internal): keeps the cued video and the play state, shows them
 * in the fragment's view and reports each change to the state and playback listeners. It plays
 * nothing itself; a cued video reports loading and then loaded, play reports the start of the video
 * (once per cued video) and playing, pause reports paused. After release it ignores every call.
 */
public final class k_2 implements YouTubePlayer {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextView display;
    private PlayerStateListener stateListener;
    private PlaybackEventListener playbackListener;
    private String videoId;
    private boolean started;
    private boolean playing;
    private boolean released;
    private boolean fullscreen;
    private int positionMillis;

    /** The binding to the player service: its b() pauses. */
    public final Remote b = this::pause;

    /** A call to the player service, which may fail remotely. */
    public interface Remote {
        void b() throws android.os.RemoteException;
    }

    public k_2(TextView display) {
        this.display = display;
    }

    @Override
    public void cueVideo(String videoId) {
        if (released) {
            return;
        }
        this.videoId = videoId;
        this.positionMillis = 0;
        this.started = false;
        this.playing = false;
        show();
        if (stateListener != null) {
            stateListener.onLoading();
        }
        final String cued = videoId;
        mainHandler.post(() -> {
            if (!released && cued.equals(this.videoId) && stateListener != null) {
                stateListener.onLoaded();
            }
        });
    }

    @Override
    public void play() {
        if (released || videoId == null || playing) {
            return;
        }
        playing = true;
        show();
        if (!started) {
            started = true;
            if (stateListener != null) {
                stateListener.onVideoStarted();
            }
        }
        if (playbackListener != null) {
            playbackListener.onPlaying();
        }
    }

    @Override
    public void pause() {
        if (released || !playing) {
            return;
        }
        playing = false;
        show();
        if (playbackListener != null) {
            playbackListener.onPaused();
        }
    }

    @Override
    public void setPlayerStateListener(PlayerStateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        this.playbackListener = listener;
    }

    /** Switches the player between fullscreen and its place in the layout; the display shows which. */
    public void toggleFullscreen() {
        if (released) {
            return;
        }
        fullscreen = !fullscreen;
        show();
    }

    /** Stops playback for good; a playing video reports stopped. */
    public void release() {
        if (released) {
            return;
        }
        if (playing && playbackListener != null) {
            playbackListener.onStopped();
        }
        playing = false;
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Shows the player's video and state in the given view from now on. */
    public void setDisplay(TextView display) {
        this.display = display;
        show();
    }

    public void b(String videoId) {
        cueVideo(videoId);
    }

    public void c() {
        play();
    }

    /** The position in the video, in milliseconds. */
    public int a() {
        return positionMillis;
    }

    /** Seeks to the position (milliseconds); the playback listener hears of it. */
    public void d(int millis) {
        if (released || videoId == null) {
            return;
        }
        positionMillis = Math.max(0, millis);
        if (playbackListener != null) {
            playbackListener.onSeekTo(positionMillis);
        }
    }

    public void e(PlayerStateListener listener) {
        setPlayerStateListener(listener);
    }

    private void show() {
        if (display != null) {
            display.setText(videoId == null ? "" : (playing ? "\u25B6 " : "\u23F8 ") + "youtube.com/watch?v=" + videoId + (fullscreen ? " [fullscreen]" : ""));
        }
    }
}

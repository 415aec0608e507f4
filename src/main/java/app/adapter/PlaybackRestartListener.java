/*
 * A single shared completion listener that restarts a MediaPlayer as soon as it finishes, so
 * playback loops endlessly.
 */
package app.adapter;

import android.media.MediaPlayer;

public final class PlaybackRestartListener implements MediaPlayer.OnCompletionListener {
    public static final PlaybackRestartListener INSTANCE = new PlaybackRestartListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}

package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's package-private ExoPlayerImplInternal under its shrunk name m_2, as
 * app.runner.DispatchRunnable (case 6) uses it: delivering a player message to its target (d).
 */
public final class m_2 {

    /** Delivers the message to its target, unless it is canceled, and marks it processed. */
    public void d(PlayerMessage message) throws ExoPlaybackException {
        if (message.isCanceled()) {
            return;
        }
        try {
            message.getTarget().handleMessage(message.getType(), message.getPayload());
        } finally {
            message.markAsProcessed(true);
        }
    }
}

package com.google.android.youtube.player.internal;

/** Stand-in for the YouTube Android Player API's unchecked wrapper of a failed call to the player service. */
public final class q extends RuntimeException {
    public q(Throwable cause) {
        super(cause);
    }
}

package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's Format under its shrunk name n_2, as app.listeners.MultiCallback reads it: D is the width, E the height (-1 when unknown). */
public final class n_2 {
    public final int D;
    public final int E;

    public n_2(Format format) {
        this.D = format.width;
        this.E = format.height;
    }
}

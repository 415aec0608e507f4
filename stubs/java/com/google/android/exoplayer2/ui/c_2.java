package com.google.android.exoplayer2.ui;

/**
 * Stand-in for an ExoPlayer UI internal under its shrunk name ui.c_2, as the library branch of
 * app.ui.TaskRunnable (kind 10) uses it: an object whose posted work is c(), done by the library's
 * own class.
 */
public interface c_2 {
    void c();
}

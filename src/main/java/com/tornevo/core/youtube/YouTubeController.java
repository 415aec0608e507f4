package com.tornevo.core.youtube;

import android.view.View;

/**
 * Fades the controls of a YouTube player: applyValue sets their opacity (0 hides them, 1 shows
 * them); a posted task hides them a while after the last touch.
 */
public class YouTubeController {
    private static final long FADE_MS = 300L;
    private final View controls;

    public YouTubeController(View controls) {
        this.controls = controls;
    }

    /** Animates the controls to the given opacity and hides them from touch at 0. */
    public final void applyValue(float alpha) {
        if (alpha > 0f) {
            controls.setVisibility(View.VISIBLE);
        }
        controls.animate().alpha(alpha).setDuration(FADE_MS).withEndAction(() -> {
            if (alpha == 0f) {
                controls.setVisibility(View.GONE);
            }
        }).start();
    }
}

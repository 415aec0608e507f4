package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation): the easing curves
 * of chart animations. a runs at a constant speed; b speeds up in the first half and slows down in
 * the second (quadratic ease in and out).
 */
public final class Easing {

    public static final EasingFunction a = input -> input;

    public static final EasingFunction b = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    private Easing() {
    }
}

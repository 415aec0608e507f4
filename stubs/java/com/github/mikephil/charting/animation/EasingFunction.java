package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's easing function (com.github.mikephil.charting.animation): maps the
 * elapsed share of an animation (0 to 1) to its progress (0 to 1).
 */
public interface EasingFunction {
    float getInterpolation(float input);
}

package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stand-in for MPAndroidChart's ChartAnimator (com.github.mikephil.charting.animation): holds the
 * vertical phase (0 to 1) by which a chart scales its values while they grow in, and animates it.
 */
public class ChartAnimator {

    private final View chart;
    private float phaseY = 1f;

    public ChartAnimator(View chart) {
        this.chart = chart;
    }

    public float getPhaseY() {
        return phaseY;
    }

    /** Lets the values grow from zero over durationMillis along the given easing curve. */
    public void a(int durationMillis, EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            chart.postInvalidate();
        });
        phaseY = 0f;
        animator.start();
    }
}

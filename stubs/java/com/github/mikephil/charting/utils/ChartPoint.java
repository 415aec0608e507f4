package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's double-precision point (com.github.mikephil.charting.utils): an x/y
 * pair used when mapping chart values to pixels and back.
 */
public class ChartPoint {

    public double x;
    public double y;

    private ChartPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** A point holding the given coordinates. */
    public static ChartPoint obtain(double x, double y) {
        return new ChartPoint(x, y);
    }
}

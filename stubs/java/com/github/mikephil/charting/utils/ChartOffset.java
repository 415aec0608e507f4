package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's float point as used for offsets (com.github.mikephil.charting.utils):
 * b is the horizontal and c the vertical shift, in pixels.
 */
public class ChartOffset {

    public float b;
    public float c;
}

package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Stand-in for MPAndroidChart's viewport (com.github.mikephil.charting.utils): the chart's size, the
 * content rect inside it where values are drawn, and the touch matrix of zoom and pan (identity
 * while the chart is neither zoomed nor panned).
 */
public class ChartViewport {

    public final Matrix touchMatrix = new Matrix();
    public final RectF contentRect = new RectF();
    public float chartWidth;
    public float chartHeight;

    /** Sets the chart size and the content rect left after the given offsets. */
    public void setDimensions(float width, float height, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        chartWidth = width;
        chartHeight = height;
        contentRect.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    /** The space between the bottom of the content rect and the bottom of the chart. */
    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }
}

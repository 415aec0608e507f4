package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components): a vertical axis; G
 * is the space above the highest value in percent of the range, I where the labels are drawn.
 */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public float G = 10f;
    public YAxisLabelPosition I = YAxisLabelPosition.OUTSIDE_CHART;
}

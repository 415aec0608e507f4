package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting.data): the data sets of a bar
 * chart; j is the width of a bar in x units.
 */
public class BarData extends ChartData<BarDataSet> {

    public float j = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }
}

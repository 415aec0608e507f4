package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data): the slices of a pie.
 * t is the gap between slices and u how far a selected slice moves out, both in pixels.
 */
public class PieDataSet extends DataSet<PieEntry> {

    public float t;
    public float u = 18f;

    public PieDataSet(List<PieEntry> entries) {
        super(entries);
    }
}

package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart's data set interface (com.github.mikephil.charting.interfaces.datasets):
 * the drawing switches of one data set.
 */
public interface ChartDataSet {

    /** Switches the drawing of this set's value labels on or off (flips the current setting). */
    void applyDrawValues();

    /** Switches the drawing of this set's entry icons on or off (flips the current setting). */
    void applyDrawIcons();
}

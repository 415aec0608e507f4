package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): the labels and
 * range of an axis. f formats the labels; n is the number of labels, q forces exactly that many;
 * o is the smallest step between labels, used when p is set; r draws grid lines at the labels;
 * with y set, A is the fixed axis minimum; z is the maximum and B the range (|z - A|).
 */
public abstract class AxisBase extends ComponentBase {

    public ValueFormatter f;
    public int n = 6;
    public float o = 1f;
    public boolean p;
    public boolean q;
    public boolean r = true;
    public boolean y;
    public float z;
    public float A;
    public float B;

    /** The label of an axis position: the formatter's text, or the value without trailing zeros. */
    public String formatLabel(float value) {
        if (f != null) {
            return f.getFormattedValue(value);
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}

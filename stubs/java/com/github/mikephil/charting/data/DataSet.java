package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ChartDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet (com.github.mikephil.charting.data): the entries of one
 * series with their colours (used in turn, one per entry), their value label settings and the
 * minimum and maximum of their values.
 */
public abstract class DataSet<T extends Entry> implements ChartDataSet {

    /** The entries; call u0() after replacing them. */
    public List<T> o;

    /** Whether entry icons are drawn. */
    public boolean k;

    private boolean drawValues = true;
    private final List<Integer> colors = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private float valueTextSize = 17f;
    private float yMin, yMax, xMin, xMax;

    protected DataSet(List<T> entries) {
        this.o = entries != null ? entries : new ArrayList<>();
        colors.add(Color.rgb(140, 234, 255));
        u0();
    }

    /** Recomputes the minimum and maximum of the entries, after they were changed. */
    public void u0() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T entry : o) {
            yMin = Math.min(yMin, entry.getY());
            yMax = Math.max(yMax, entry.getY());
            xMin = Math.min(xMin, entry.getX());
            xMax = Math.max(xMax, entry.getX());
        }
    }

    /** Sets the colours; entry i is drawn in colour i modulo their number. */
    public void t0(int[] newColors) {
        colors.clear();
        for (int color : newColors) {
            colors.add(color);
        }
    }

    public int getColor(int index) {
        return colors.isEmpty() ? Color.BLACK : colors.get(index % colors.size());
    }

    @Override
    public void applyDrawValues() {
        drawValues = !drawValues;
    }

    @Override
    public void applyDrawIcons() {
        k = !k;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The label text of a value: the formatter's text, or the value with one decimal. */
    public String formatValue(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value) : String.format("%.1f", value);
    }

    void setValueTextSize(float sizePx) {
        this.valueTextSize = sizePx;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }
}

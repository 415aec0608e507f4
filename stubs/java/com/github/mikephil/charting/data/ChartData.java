package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ChartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data): the data sets a chart
 * shows (field i), with settings that apply to all of them and the minimum and maximum over all.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {

    public List<T> i;

    private float yMin, yMax, xMin, xMax;

    protected ChartData(List<T> dataSets) {
        this.i = dataSets != null ? dataSets : new ArrayList<>();
        a();
    }

    /** Recomputes the minimum and maximum of every data set and over all of them. */
    public void a() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T set : i) {
            set.u0();
            if (set.o.isEmpty()) {
                continue;
            }
            yMin = Math.min(yMin, set.getYMin());
            yMax = Math.max(yMax, set.getYMax());
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
        }
    }

    /** The data set at the given index. */
    public T b(int index) {
        return i.get(index);
    }

    /** The number of data sets. */
    public int c() {
        return i.size();
    }

    /** Sets the formatter of the value labels of every data set. */
    public void i(ValueFormatter formatter) {
        for (T set : i) {
            set.setValueFormatter(formatter);
        }
    }

    /** Sets the text size of the value labels of every data set, in dp. */
    public void j(float sizeDp) {
        for (T set : i) {
            set.setValueTextSize(ChartUtils.convertDpToPixel(sizeDp));
        }
    }

    /** The number of entries over all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (T set : i) {
            count += set.o.size();
        }
        return count;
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

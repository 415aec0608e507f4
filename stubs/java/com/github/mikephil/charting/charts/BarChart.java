package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ChartUtils;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts): draws each entry as a
 * bar of the data's bar width at its x, in its data set's colour, over the y range of the left axis
 * (from the axis minimum, or zero, to the highest value plus the axis' top space). Enabled axes draw
 * their labels and grid lines; value labels are drawn above (or inside) the bars while there are
 * fewer entries than the visible value count. A tapped bar is highlighted. The left axis keeps the
 * range it was drawn with (A, z, B).
 */
public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private int maxVisibleValueCount = 100;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();

    // The value range and content area of the last drawing, for taps.
    private float xLow, xHigh, yLow, yHigh;
    private final RectF content = new RectF();

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(ChartUtils.convertDpToPixel(0.5f));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Draws the full height of the value range in grey behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
        invalidate();
    }

    /** Draws value labels above the bars; otherwise inside their tops. */
    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
        invalidate();
    }

    /** Value labels are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
        invalidate();
    }

    /** Whether a pinch may zoom both axes at once; this chart does not zoom, so it is only kept. */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** Fills the content area in light grey behind the bars. */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    @Override
    protected List<LegendItem> legendItems() {
        return Collections.emptyList();
    }

    private float xToPixel(float x) {
        return content.left + (x - xLow) / (xHigh - xLow) * content.width();
    }

    private float yToPixel(float y) {
        return content.bottom - (y - yLow) / (yHigh - yLow) * content.height();
    }

    private float labelWidth(YAxis axis) {
        return Math.max(labelPaint.measureText(axis.formatLabel(yLow)), labelPaint.measureText(axis.formatLabel(yHigh)));
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        float margin = ChartUtils.convertDpToPixel(4f);
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;

        yLow = axisLeft.y ? axisLeft.A : Math.min(0f, data.getYMin());
        float top = Math.max(data.getYMax(), yLow);
        yHigh = top + (top - yLow) * axisLeft.G / 100f;
        if (yHigh <= yLow) {
            yHigh = yLow + 1f;
        }
        axisLeft.A = yLow;
        axisLeft.z = yHigh;
        axisLeft.B = Math.abs(yHigh - yLow);
        xLow = data.getXMin() - 0.5f;
        xHigh = data.getXMax() + 0.5f;

        float left = area.left + margin + (axisLeft.a ? labelWidth(axisLeft) + margin : 0f);
        float right = area.right - margin - (axisRight.a ? labelWidth(axisRight) + margin : 0f);
        float bottom = area.bottom - (xAxis.a ? textHeight + margin : 0f);
        float topEdge = area.top + textHeight + margin;
        viewport.setDimensions(getWidth(), getHeight(), left, topEdge, getWidth() - right, getHeight() - bottom);
        content.set(viewport.contentRect);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (drawGridBackground) {
            Paint background = new Paint();
            background.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, background);
        }
        drawYAxis(canvas, axisLeft, true, metrics);
        drawYAxis(canvas, axisRight, false, metrics);
        drawXAxis(canvas, textHeight, margin);
        drawBars(canvas, margin);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean leftSide, Paint.FontMetrics metrics) {
        if (!axis.a) {
            return;
        }
        int count = Math.max(2, axis.n);
        float step = (yHigh - yLow) / (count - 1);
        if (axis.p && step < axis.o) {
            step = axis.o;
        }
        labelPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = leftSide ? content.left - ChartUtils.convertDpToPixel(4f) : content.right + ChartUtils.convertDpToPixel(4f);
        for (float value = yLow; value <= yHigh + step / 1000f; value += step) {
            float y = yToPixel(value);
            if (axis.r) {
                canvas.drawLine(content.left, y, content.right, y, gridPaint);
            }
            canvas.drawText(axis.formatLabel(value), x, y - (metrics.ascent + metrics.descent) / 2f, labelPaint);
        }
        labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawXAxis(Canvas canvas, float textHeight, float margin) {
        if (!xAxis.a) {
            return;
        }
        float first = (float) Math.ceil(data.getXMin());
        float span = data.getXMax() - first;
        float step = xAxis.p ? xAxis.o : 1f;
        if (step <= 0f) {
            step = 1f;
        }
        int count = Math.max(1, xAxis.n);
        while (span / step + 1 > count) {
            step *= 2f;
        }
        labelPaint.setTextAlign(Paint.Align.CENTER);
        for (float value = first; value <= data.getXMax() + step / 1000f; value += step) {
            float x = xToPixel(value);
            if (xAxis.r) {
                canvas.drawLine(x, content.top, x, content.bottom, gridPaint);
            }
            canvas.drawText(xAxis.formatLabel(value), x, content.bottom + margin + textHeight - labelPaint.getFontMetrics().descent, labelPaint);
        }
        labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawBars(Canvas canvas, float margin) {
        float phase = H.getPhaseY();
        float half = data.j / 2f;
        boolean valuesFit = data.getEntryCount() < maxVisibleValueCount;
        for (BarDataSet set : data.i) {
            Paint valuePaint = new Paint(labelPaint);
            valuePaint.setTextSize(set.getValueTextSize());
            valuePaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.o.size(); i++) {
                BarEntry entry = set.o.get(i);
                float left = xToPixel(entry.getX() - half);
                float right = xToPixel(entry.getX() + half);
                float zero = yToPixel(Math.max(yLow, Math.min(0f, yHigh)));
                float top = yToPixel(entry.getY() * phase);
                if (drawBarShadow) {
                    barPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, barPaint);
                }
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, zero), right, Math.max(top, zero), barPaint);
                if (entry == highlighted) {
                    barPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(left, Math.min(top, zero), right, Math.max(top, zero), barPaint);
                }
                if (valuesFit && set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
                    float y = drawValueAboveBar ? Math.min(top, zero) - margin : Math.min(top, zero) + set.getValueTextSize() + margin;
                    canvas.drawText(set.formatValue(entry.getY()), (left + right) / 2f, y, valuePaint);
                }
            }
        }
    }

    @Override
    protected Entry entryAt(float x, float y) {
        if (!content.contains(x, y)) {
            return null;
        }
        float half = data.j / 2f;
        for (BarDataSet set : data.i) {
            for (BarEntry entry : set.o) {
                if (x >= xToPixel(entry.getX() - half) && x <= xToPixel(entry.getX() + half)) {
                    return entry;
                }
            }
        }
        return null;
    }
}

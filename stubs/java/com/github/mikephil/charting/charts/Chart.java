package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ChartUtils;
import com.github.mikephil.charting.utils.ChartViewport;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts): the base of the chart
 * views. It holds the data, the description, the legend (drawn as a row of colour keys) and the
 * animator H, draws "No chart data available." without data, and on a tap selects the value under
 * the finger and tells the selection listener.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    /** Animates the values growing in; drawing scales values by its phase. */
    public final ChartAnimator H;

    protected T data;
    protected final ChartViewport viewport = new ChartViewport();
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Entry highlighted;
    protected boolean highlightPerTap = true;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private float downX, downY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        H = new ChartAnimator(this);
        labelPaint.setTextSize(ChartUtils.convertDpToPixel(10f));
        labelPaint.setColor(Color.DKGRAY);
    }

    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
        if (data != null) {
            data.a();
        }
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    /** Recomputes the data's ranges after its entries changed, and redraws. */
    public void m() {
        if (data != null) {
            data.a();
        }
        invalidate();
    }

    /** One key of the legend: a colour and its label. */
    protected static final class LegendItem {
        final int color;
        final String label;

        LegendItem(int color, String label) {
            this.color = color;
            this.label = label;
        }
    }

    protected abstract List<LegendItem> legendItems();

    /** Draws the data into the given area. */
    protected abstract void drawData(Canvas canvas, RectF area);

    /** The entry drawn at the given point, or null. */
    protected abstract Entry entryAt(float x, float y);

    /** The index of the data set that holds the entry. */
    protected int dataSetIndexOf(Entry entry) {
        for (int i = 0; i < data.c(); i++) {
            if (data.b(i).o.contains(entry)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            Paint.FontMetrics metrics = labelPaint.getFontMetrics();
            labelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f,
                    getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f, labelPaint);
            labelPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (legend.a) {
            float legendBottom = drawLegend(canvas, area);
            if (!legend.j) {
                area.top = legendBottom;
            }
        }
        drawData(canvas, area);
    }

    // Draws the legend as one centred row at the top of the area; returns the row's bottom.
    private float drawLegend(Canvas canvas, RectF area) {
        List<LegendItem> items = legendItems();
        if (items.isEmpty()) {
            return area.top;
        }
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float formSize = ChartUtils.convertDpToPixel(8f);
        float formSpace = ChartUtils.convertDpToPixel(3f);
        float entrySpace = ChartUtils.convertDpToPixel(legend.o);
        float width = 0f;
        for (LegendItem item : items) {
            width += formSize + formSpace + labelPaint.measureText(item.label == null ? "" : item.label) + entrySpace;
        }
        width -= entrySpace;
        float x = area.centerX() - width / 2f;
        float top = area.top + legend.c + ChartUtils.convertDpToPixel(legend.p);
        float baseline = top - metrics.ascent;
        Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (LegendItem item : items) {
            formPaint.setColor(item.color);
            float formTop = top + (textHeight - formSize) / 2f;
            canvas.drawRect(x, formTop, x + formSize, formTop + formSize, formPaint);
            x += formSize + formSpace;
            String label = item.label == null ? "" : item.label;
            canvas.drawText(label, x, baseline, labelPaint);
            x += labelPaint.measureText(label) + entrySpace;
        }
        return top + textHeight + ChartUtils.convertDpToPixel(4f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (highlightPerTap && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                    select(entryAt(event.getX(), event.getY()));
                }
                return true;
            default:
                return true;
        }
    }

    // Highlights the entry (or clears the highlight for null) and tells the listener.
    private void select(Entry entry) {
        highlighted = entry;
        invalidate();
        if (selectionListener == null) {
            return;
        }
        if (entry == null) {
            selectionListener.onNothingSelected();
        } else {
            selectionListener.onValueSelected(entry, new Highlight(entry.getX(), entry.getY(), dataSetIndexOf(entry)));
        }
    }
}

package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ChartOffset;
import com.github.mikephil.charting.utils.ChartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts): draws the entries of
 * its PieDataSet as slices over maxAngle degrees, starting at the rotation angle, with an optional
 * hole and translucent ring in the middle, entry labels and value labels. The legend lists the
 * entry labels. While rotation is enabled a drag turns the pie. j0 is the offset of the centre
 * text; no centre text is set, so it moves nothing.
 */
public class PieChart extends Chart<PieData> {

    public final ChartOffset j0 = new ChartOffset();

    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private final Paint entryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Geometry of the last drawing, for taps and drags.
    private float centerX, centerY, radius;
    private float lastTouchAngle;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        entryLabelPaint.setColor(Color.WHITE);
        entryLabelPaint.setTextSize(ChartUtils.convertDpToPixel(13f));
        entryLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Value labels show each slice's percentage of the total instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
        invalidate();
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
        invalidate();
    }

    /** The translucent ring's radius in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    /** The angle the slices share, 360 for a full pie and 180 for a half pie. */
    public void setMaxAngle(float angle) {
        this.maxAngle = Math.max(90f, Math.min(360f, angle));
        invalidate();
    }

    /** The angle of the first slice's start, clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelPaint.setColor(color);
        invalidate();
    }

    /** The text size of the entry labels, in dp. */
    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelPaint.setTextSize(ChartUtils.convertDpToPixel(sizeDp));
        invalidate();
    }

    private PieDataSet dataSet() {
        return data.b(0);
    }

    private float total() {
        float total = 0f;
        for (PieEntry entry : dataSet().o) {
            total += Math.abs(entry.getY());
        }
        return total;
    }

    @Override
    protected List<LegendItem> legendItems() {
        List<LegendItem> items = new ArrayList<>();
        PieDataSet set = dataSet();
        for (int i = 0; i < set.o.size(); i++) {
            items.add(new LegendItem(set.getColor(i), set.o.get(i).getLabel()));
        }
        return items;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = dataSet();
        float shift = set.u;
        centerX = area.centerX();
        centerY = area.centerY();
        radius = Math.max(0f, Math.min(area.width(), area.height()) / 2f - shift);
        float total = total();
        if (total <= 0f || radius <= 0f) {
            return;
        }
        float phase = H.getPhaseY();
        float gapAngle = radius > 0 ? (float) Math.toDegrees(set.t / radius) : 0f;
        float angle = rotationAngle;
        for (int i = 0; i < set.o.size(); i++) {
            PieEntry entry = set.o.get(i);
            float sweep = Math.abs(entry.getY()) / total * maxAngle * phase;
            if (sweep > gapAngle) {
                float dx = 0f, dy = 0f;
                if (entry == highlighted) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    dx = (float) Math.cos(mid) * shift;
                    dy = (float) Math.sin(mid) * shift;
                }
                slicePaint.setColor(set.getColor(i));
                RectF oval = new RectF(centerX - radius + dx, centerY - radius + dy, centerX + radius + dx, centerY + radius + dy);
                canvas.drawArc(oval, angle + gapAngle / 2f, sweep - gapAngle, true, slicePaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            slicePaint.setColor(transparentCircleColor);
            slicePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadiusPercent / 100f, slicePaint);
            slicePaint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadiusPercent / 100f, slicePaint);
        }
        drawLabels(canvas, set, total, phase);
    }

    private void drawLabels(Canvas canvas, PieDataSet set, float total, float phase) {
        boolean drawValues = set.isDrawValuesEnabled() && set.getValueTextSize() > 0f;
        if (!drawEntryLabels && !drawValues) {
            return;
        }
        Paint valuePaint = new Paint(entryLabelPaint);
        valuePaint.setTextSize(set.getValueTextSize());
        float labelRadius = drawHole ? radius * (1f + holeRadiusPercent / 100f) / 2f : radius * 0.7f;
        float angle = rotationAngle;
        for (PieEntry entry : set.o) {
            float sweep = Math.abs(entry.getY()) / total * maxAngle * phase;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = centerX + (float) Math.cos(mid) * labelRadius;
            float y = centerY + (float) Math.sin(mid) * labelRadius;
            if (drawEntryLabels && entry.getLabel() != null) {
                canvas.drawText(entry.getLabel(), x, y, entryLabelPaint);
                y += entryLabelPaint.getTextSize();
            }
            if (drawValues) {
                float value = usePercentValues ? Math.abs(entry.getY()) / total * 100f : entry.getY();
                canvas.drawText(set.formatValue(value), x, y, valuePaint);
            }
            angle += sweep;
        }
    }

    // The angle of a point around the centre, measured from the rotation angle, 0 to 360.
    private float angleFromStart(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        return ((angle - rotationAngle) % 360f + 360f) % 360f;
    }

    @Override
    protected Entry entryAt(float x, float y) {
        float distance = (float) Math.hypot(x - centerX, y - centerY);
        if (distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            return null;
        }
        float total = total();
        float at = angleFromStart(x, y);
        float angle = 0f;
        for (PieEntry entry : dataSet().o) {
            angle += Math.abs(entry.getY()) / total * maxAngle * H.getPhaseY();
            if (at < angle) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (rotationEnabled && data != null) {
            float touchAngle = (float) Math.toDegrees(Math.atan2(event.getY() - centerY, event.getX() - centerX));
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                rotationAngle += touchAngle - lastTouchAngle;
                invalidate();
            }
            lastTouchAngle = touchAngle;
        }
        return super.onTouchEvent(event);
    }
}

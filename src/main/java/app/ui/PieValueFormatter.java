package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels a slice of the test-overview time pie with its whole-number percentage ("33 %").
 */
public final class PieValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return Math.round(value) + " %";
    }
}

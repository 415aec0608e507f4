package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels a bar of the test-overview answer chart with its question count as a whole number.
 */
public final class BarValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value));
    }
}

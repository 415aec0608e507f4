package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels the count axis of the test-overview answer chart with whole numbers.
 */
public final class YAxisFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}

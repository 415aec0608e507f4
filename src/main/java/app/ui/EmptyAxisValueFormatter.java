package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Used where an axis should show no tick labels. It holds no state.
 */
public final class EmptyAxisValueFormatter extends ValueFormatter {
    // Every value is shown as an empty label
    @Override
    public String getFormattedValue(float value) {
        return "";
    }
}

package app.ui;

import app.chart.AxisValueFormatter;

/**
 * Used where an axis should show no tick labels. It holds no state.
 */
public final class EmptyAxisValueFormatter extends AxisValueFormatter {
    // Every value is shown as an empty label
    @Override
    public String formatValue(float value) {
        return "";
    }
}

package app.ui;

import app.chart.AxisValueFormatter;
import app.layout.ViewInflater;

/**
 * The float is cast toward zero, so 12.7 is labelled as 12 questions.
 */
public final class QuestionCountFormatter extends AxisValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return ViewInflater.concat(new StringBuilder(), (int) value, " Questions");
    }
}

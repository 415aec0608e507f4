/*
 * Chart value formatter that labels each value as a whole number of questions.
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;
import app.layout.ViewInflater;

public final class QuestionCountFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        // The int cast truncates toward zero, so 12.7 becomes 12 before the Questions suffix.
        return ViewInflater.format(new StringBuilder(), (int) value, " Questions");
    }
}

/*
 * Turns chart values into answer labels: 0 is Correct, 1 is Incorrect, 2 is Unattempted, and any
 * other value, such as 0.5, gets an empty label.
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class AnswerStatusFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        if (value == 0.0f) {
            return "Correct";
        }
        if (value == 1.0f) {
            return "Incorrect";
        }
        return value == 2.0f ? "Unattempted" : "";
    }
}

package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Names the three bars of the test-overview answer chart by their x position: 0 correct,
 * 1 incorrect, 2 unattempted.
 */
public final class XAxisFormatter extends ValueFormatter {
    private static final String[] LABELS = {"Correct", "Incorrect", "Unattempted"};

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < LABELS.length ? LABELS[index] : "";
    }
}

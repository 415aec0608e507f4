/*
 * Formats chart values by casting to int, which truncates toward zero: 3.9 becomes "3" and -2.7
 * becomes "-2".
 */
package app.ui;

public final class WholeNumberFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    @Override
    public final String getFormattedValue(float f10) {
        StringBuilder sb = new StringBuilder();
        sb.append((int) f10);
        sb.append("");
        return sb.toString();
    }
}

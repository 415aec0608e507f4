package common;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's small shared helpers of the test overview: a null-safe equality check, and the
 * selection listener of the result bar chart, where tapping a bar only highlights it (the chart
 * does that itself) and opens nothing.
 */
public final class CommonUtils implements OnChartValueSelectedListener {

    /** Whether both are null or equal. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The chart highlights the tapped bar by itself; the screen shows nothing more.
    }

    @Override
    public void onNothingSelected() {
        // Nothing is shown for a tap outside the bars.
    }
}

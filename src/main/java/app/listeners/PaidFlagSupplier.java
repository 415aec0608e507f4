/*
 * Supplies "0" only when the selected test series has isPaid equal to "0" and an offer price that
 * parses to more than zero, and "1" otherwise. For example, isPaid "0" with price "0" gives "1".
 * The price is parsed only when isPaid is "0", and then a non-integer price throws
 * NumberFormatException.
 */
package app.listeners;

import com.tornevo.core.activity.TestSeriesActivity;

import java.util.function.Supplier;

public final class PaidFlagSupplier implements Supplier {
    public final TestSeriesActivity activity;

    public PaidFlagSupplier(TestSeriesActivity testSeriesActivity) {
        this.activity = testSeriesActivity;
    }

    public final Object get() {
        TestSeriesActivity testSeriesActivity = this.activity;
        return (!testSeriesActivity.testSeriesResponse.getSelectedTestSeries().isPaid().equals("0") || Integer.parseInt(testSeriesActivity.testSeriesResponse.getSelectedTestSeries().getOfferPrice()) <= 0) ? "1" : "0";
    }
}

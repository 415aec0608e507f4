package app.adapter;

import com.tornevo.core.model.StockTrackerDataModel;

/**
 * Diff callback for stock tracker rows: a compares the whole models, b compares ids alone.
 */
public final class StockTrackerDiffCallback extends androidx.recyclerview.widget.q.e {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return f5.d_2.a((StockTrackerDataModel) oldItem, (StockTrackerDataModel) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        StockTrackerDataModel oldStock = (StockTrackerDataModel) oldItem;
        StockTrackerDataModel newStock = (StockTrackerDataModel) newItem;
        return f5.d_2.a(oldStock.getId(), newStock.getId());
    }
}

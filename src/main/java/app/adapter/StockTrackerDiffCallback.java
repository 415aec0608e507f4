/*
 * Supplies DiffUtil's comparisons for StockTrackerDataModel rows.
 */
package app.adapter;

import com.tornevo.core.model.StockTrackerDataModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for stock tracker rows: contents compare the whole models, items compare ids alone.
 */
public final class StockTrackerDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Intrinsics.areEqual is null-safe and otherwise calls equals, so this depends on the
        // model's equals. DiffUtil asks this only after areItemsTheSame returns true.
        return Intrinsics.areEqual((StockTrackerDataModel) oldItem, (StockTrackerDataModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        StockTrackerDataModel oldStock = (StockTrackerDataModel) oldItem;
        StockTrackerDataModel newStock = (StockTrackerDataModel) newItem;
        return Intrinsics.areEqual(oldStock.getId(), newStock.getId());
    }
}

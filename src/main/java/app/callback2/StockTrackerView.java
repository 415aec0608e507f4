/*
 * Extends BaseView with one callback that shows a list of stock trackers.
 */
package app.callback2;

import com.tornevo.core.model.StockTrackerDataModel;

import java.util.List;

public interface StockTrackerView extends BaseView {

    void showStockTrackers(List<StockTrackerDataModel> trackers);
}

package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.StockTrackerResponseModel;

import app.callback2.StockTrackerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stock tracker: the companies whose name matches a search text.
 */
public class StockViewModel extends CustomViewModel {

    public StockViewModel(Application application) {
        super(application);
    }

    /** The companies matching text (showStockTrackers; an empty list when none or on failure). */
    public void getStockCompanies(String text, final StockTrackerView view) {
        if (!isOnline()) {
            view.showStockTrackers(new ArrayList<>());
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("search", text);
        getApi().getStockCompanies(params).enqueue(nonEmptyListCallback(view,
                StockTrackerResponseModel::getData, view::showStockTrackers,
                () -> view.showStockTrackers(new ArrayList<>()), true));
    }
}

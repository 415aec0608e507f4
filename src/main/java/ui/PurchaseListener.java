package ui;

import com.tornevo.core.model.QuizTestSeriesDataModel;

/**
 * Told when the purchase action of a quiz test series row is tapped (TestSeriesAdapter's rows when
 * the feature is enabled), so the host can start buying that series.
 */
public interface PurchaseListener {
    void onTestSeriesAction(QuizTestSeriesDataModel model);
}

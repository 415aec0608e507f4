/*
 * Routes a tap on a test series row to one of two adapters, chosen by kind. Kind 0 expects a
 * TestSeriesAdapter with a QuizTestSeriesDataModel; any other kind expects a TestSeriesAdapter3
 * with a TestSeriesModel. In both, the purchase callback runs only when the feature flag is on and
 * withAction is true; otherwise the adapter opens the item itself.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import app.config.AppConfig;
import app.logging.Logger2;
import ui.PurchaseListener;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final boolean withAction;
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The casts assume the constructor got the matching adapter and item. A mismatch
                // fails with ClassCastException on the tap, not at construction.
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) adapter;
                QuizTestSeriesDataModel quizModel = (QuizTestSeriesDataModel) item;
                if (AppConfig.isFeatureEnabled() && withAction) {
                    ((PurchaseListener) testSeriesAdapter.listener).onTestSeriesAction(quizModel);
                } else {
                    testSeriesAdapter.openTestSeries(quizModel);
                }
                break;
            }
            default: {
                TestSeriesAdapter3 testSeriesAdapter = (TestSeriesAdapter3) adapter;
                TestSeriesModel testSeriesModel = (TestSeriesModel) item;
                Logger2.log("jd");
                if (AppConfig.isFeatureEnabled() && withAction) {
                    testSeriesAdapter.listener.onBuyClicked(testSeriesModel);
                } else {
                    testSeriesAdapter.handleItemClick(testSeriesModel);
                }
                break;
            }
        }
    }

    public ItemClickListener(RecyclerView.Adapter adapter, boolean withAction, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.withAction = withAction;
        this.item = item;
    }
}

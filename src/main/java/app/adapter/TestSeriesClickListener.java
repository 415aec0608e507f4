/*
 * Routes a click on a test-series row by type: 0 hands the model to the adapter's handleItemClick,
 * and any other value passes the series to the adapter's presenter.
 */
package app.adapter;

import android.view.View;

import app.config.AppConfig;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.Objects;

public final class TestSeriesClickListener implements View.OnClickListener {

    public final int type;

    public final TestSeriesAdapter3 testSeriesAdapter;

    public final TestSeriesModel testSeriesModel;

    public TestSeriesClickListener(TestSeriesAdapter3 testSeriesAdapter3, TestSeriesModel testSeriesModel, int type) {
        this.type = type;
        this.testSeriesAdapter = testSeriesAdapter3;
        this.testSeriesModel = testSeriesModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.testSeriesAdapter.handleItemClick(this.testSeriesModel);
                return;
            default:
                TestSeriesAdapter3 testSeriesAdapter3 = this.testSeriesAdapter;
                TestSeriesModel testSeriesModel = this.testSeriesModel;
                // Throws NullPointerException when the listener was built without an adapter.
                Objects.requireNonNull(testSeriesAdapter3);
                // Logged-in users get a DynamicLinkModel built from the series id, title, the
                // fixed kind "test-series" and the logo; others get showLink with only the title.
                if (AppConfig.isLoggedIn()) {
                    testSeriesAdapter3.presenter.showDynamicLink(new DynamicLinkModel(testSeriesModel.getId(), testSeriesModel.getTitle(), "test-series", testSeriesModel.getLogo()));
                    return;
                } else {
                    testSeriesAdapter3.presenter.showLink(testSeriesModel.getTitle());
                    return;
                }
        }
    }
}

/*
 * Receives course test series data lists, or an empty-state call instead.
 */
package app.callback2;

import com.tornevo.core.model.CourseTestSeriesDataModel;

import java.util.List;

public interface TestSeriesView2 extends BaseView {
    void showTestSeriesEmpty();
    void showTestSeries(List<CourseTestSeriesDataModel> data);
}

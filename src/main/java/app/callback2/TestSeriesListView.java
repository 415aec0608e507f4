/*
 * Test series contract with lists and single items for both TestSeriesModel and
 * QuizTestSeriesDataModel, plus hide calls.
 */
package app.callback2;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface TestSeriesListView extends BaseView {
    void showTestSeriesList(List<TestSeriesModel> data);
    /**
     * hideTestSeries and hideTestSeriesLoader are separate calls, each handled on its own.
     */
    void hideTestSeries();
    void showQuizTestSeries(QuizTestSeriesDataModel data);
    void showQuizTestSeriesList(List<QuizTestSeriesDataModel> data);
    void showTestSeriesItem(TestSeriesModel data);
    void hideTestSeriesLoader();
}

package app.ui;

import com.tornevo.core.model.QuizTestSeriesDataModel;

/**
 * A screen that opens a quiz test series picked in a list; test screens reach their host
 * activity through it.
 */
public interface TestSeriesListener {
    void onTestSeriesSelected(QuizTestSeriesDataModel testSeries);
}

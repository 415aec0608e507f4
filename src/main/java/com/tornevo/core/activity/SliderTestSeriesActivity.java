package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

import app.callback2.TestSeriesListView;
import app.listeners.PaidFlagSupplier;

/**
 * A test series opened from a slider or a notification (extras "id", "is_notification"): the
 * test-series screen, which loads the series by its id and opens its tests over the list, still to
 * be bought when PaidFlagSupplier says "0". An id the server does not know closes the screen.
 */
public class SliderTestSeriesActivity extends TestSeriesActivity implements TestSeriesListView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            testSeriesResponse.fetchTestSeriesById(this, getIntent().getStringExtra("id"));
        }
    }

    /** The series asked for, now selected: its tests open. */
    @Override
    public void showTestSeriesItem(TestSeriesModel data) {
        setTitle(data.getTitle());
        showVideoUrl((String) new PaidFlagSupplier(this).get());
    }

    @Override
    public void hideTestSeries() {
        finish();
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> data) {
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel data) {
    }

    @Override
    public void showQuizTestSeriesList(List<QuizTestSeriesDataModel> data) {
    }

    @Override
    public void hideTestSeriesLoader() {
    }
}

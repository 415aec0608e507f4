package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.TestSeriesTabs;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.callback2.TestSeriesListView;
import app.callback2.VideoInfoView;
import app.ui.TestTitleFragment;

/**
 * The tests of a test series (extras "testid", "courseid", "subjectId", "isPurchased"), opened from
 * a course's test series and from My Purchases. The series is the "testid" extra, or, from a
 * course (which gives -1), the course test series selected last; it is loaded by its id and
 * selected, and its tests (TestTitleFragment, given the extras as its arguments) show those of the
 * subject, unlocked when "isPurchased" is "1", with its PDF (OMR) and subjective tests on the other
 * tabs (TestSeriesTabs). A series the server does not know closes the screen.
 */
public class NewTestTitleActivity extends app.listeners.CheckoutActivity implements VideoInfoView, TestSeriesListView {
    public TestSeriesViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TestSeriesTabs.layout(this);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (savedInstanceState == null) {
            String seriesId = getIntent().getStringExtra("testid");
            if (seriesId == null) {
                CourseTestSeriesDataModel series = viewModel.getSelectedCourseTestSeries();
                seriesId = series == null ? null : series.getId();
            }
            viewModel.fetchTestSeriesById(this, seriesId);
        }
    }

    /** The series, now selected: its tests of the subject. */
    @Override
    public void showTestSeriesItem(TestSeriesModel data) {
        setTitle(data.getTitle());
        TestTitleFragment tests = new TestTitleFragment();
        tests.setArguments(getIntent().getExtras());
        tests.setStatus(getIntent().getStringExtra("isPurchased"));
        tests.id = getIntent().getStringExtra("subjectId");
        // The fragment loads the series' tests when it resumes with its refresh flag set.
        tests.setRefresh(true);
        // Its PDF (OMR) and subjective tests are on the other tabs, as on the test-series screen.
        TestSeriesTabs.show(this, tests);
    }

    @Override
    public void hideTestSeries() {
        finish();
    }

    /** Opens the checkout for an item: its id, purchase type key, name and price. */
    @Override
    public void showVideoInfo(int itemId, int itemType, String name, String price) {
        initiatePayment(itemId, itemType, name, price, 0, 0);
    }

    /** The same checkout with the arguments in the other order (type, id, price, name). */
    @Override
    public void showVideoDetails(int itemType, int itemId, String price, String name) {
        showVideoInfo(itemId, itemType, name, price);
    }

    @Override
    public void showVideoUrl(String flag) {
    }

    @Override
    public void showVideoQuality(int code, String label) {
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

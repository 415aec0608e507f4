package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tonyodev.fetch2.Download;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import app.callback2.TestPaperView;
import app.callback2.TestView;
import app.listeners.CheckoutActivity;
import app.ui.QuestionReviewFragment;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

/**
 * Result of the selected test. It loads the user's attempt, its answer sheet and the test's
 * solutions; once all are in, the result pages (QuestionReviewFragment: the overview with score,
 * rank and time, the correct, wrong and unattempted questions, the solutions and the top scorers)
 * open, and a failure closes the screen with the message.
 */
public class TestResultActivity extends CheckoutActivity implements TestView, TestPaperView {
    public TestResultActivity activity;
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;
    private boolean overviewShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        TestTitleModel test = testViewModel.getSelectedTestTitle();
        if (test != null) {
            setTitle(test.getTitle());
        }
        testResultViewModel.fetchTestAttemptWithUrl(this, false);
    }

    @Override
    public void showTestResult(boolean success, String message) {
        if (success) {
            testResultViewModel.fetchTestSolutions(this);
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /** The answer sheet and the solutions are in: the result pages open. */
    @Override
    public void showTestPaper(TestPaperModel data, List<TestQuestionSolutionModel> test, List<TestQuestionSolutionModel> solution) {
        if (!overviewShown) {
            overviewShown = true;
            // The pages sit in test_fragment_container; a question's full solution opens over them
            // there (the solutions tab) or in the outer container (the answer tabs).
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.container);
            FrameLayout pages = new FrameLayout(this);
            pages.setId(R.id.test_fragment_container);
            container.addView(pages);
            setContentView(container);
            getSupportFragmentManager().beginTransaction().replace(R.id.test_fragment_container, new QuestionReviewFragment(data, test, solution)).commit();
        }
    }

    @Override
    public void hideTestPaperLoader() {
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showTestError(int errorCode) {
        Toast.makeText(this, getResources().getString(R.string.something_went_wrong) + " (" + errorCode + ")", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTestDetails(Download test) {
        setTitle(test.getFile());
    }

    @Override
    public void showTestCount(int count) {
        setTitle(getTitle() + " (" + count + ")");
    }

    @Override
    public void showTestPosition(int position) {
        setTitle(getTitle() + " #" + (position + 1));
    }

    @Override
    public void onPauseDownload(int position) {
        Toast.makeText(this, getResources().getString(R.string.download_paused), Toast.LENGTH_SHORT).show();
    }
}

package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleModel;

import android.widget.Toast;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.callback2.BaseView;

import app.callback2.TestTitleListView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Quizzes attached to recorded classes: the quiz of a class is looked up by its title id.
 */
public class VideoQuizViewModel extends CustomViewModel {

    public VideoQuizViewModel(Application application) {
        super(application);
    }

    /** Loads a quiz by its title id and passes it to showQuizTitle. */
    public void fetchQuizByTitleId(final TestTitleListView view, String quizTitleId) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.setTestTitleLoading(true);
        getApi().getQuizTitleById(quizTitleId, getUserId()).enqueue(new Callback<QuizTitleByIdResponse>() {
            @Override
            public void onResponse(Call<QuizTitleByIdResponse> call, Response<QuizTitleByIdResponse> response) {
                view.setTestTitleLoading(false);
                if (isSuccess(response) && response.body().getData() != null) {
                    view.showQuizTitle(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, isSuccess(response) ? 404 : response.code());
                }
            }

            @Override
            public void onFailure(Call<QuizTitleByIdResponse> call, Throwable t) {
                view.setTestTitleLoading(false);
                handleError(view, NO_RESPONSE);
            }
        });
    }

    // ---- tests in a folder course ----

    /** The stored attempt of a test (TestSeriesViewModel.TEST_PAPER_LIST), or null. */
    public TestPaperModel getTestPaperPresent(String testTitleId) {
        List<TestPaperModel> papers = readCacheList(TestSeriesViewModel.TEST_PAPER_LIST, new TypeToken<List<TestPaperModel>>() {
        }.getType());
        for (TestPaperModel paper : papers) {
            if (testTitleId != null && testTitleId.equals(paper.getTestId())) {
                return paper;
            }
        }
        return null;
    }

    public boolean isTestPaperPresent(String testTitleId) {
        return getTestPaperPresent(testTitleId) != null;
    }

    /**
     * Loads a test by its id: an attempted one goes to setTestTitleSelected (its result dialog),
     * else to setTestTitleEnabled (enabled unless completed was asked).
     */
    public void fetchTestByTitleId(final TestTitleListView view, final String testTitleId, final boolean completed) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.setTestTitleLoading(true);
        getApi().getTestTitleById(testTitleId, getUserId()).enqueue(new Callback<TestTitleByIdResponseModel>() {
            @Override
            public void onResponse(Call<TestTitleByIdResponseModel> call, Response<TestTitleByIdResponseModel> response) {
                view.setTestTitleLoading(false);
                if (!isSuccess(response) || response.body().getData() == null) {
                    handleErrorAuth(view, response.code());
                    handleError(view, isSuccess(response) ? 404 : response.code());
                    return;
                }
                TestTitleModel test = response.body().getData();
                if (isTestPaperPresent(testTitleId)) {
                    view.setTestTitleSelected(test, true);
                } else {
                    view.setTestTitleEnabled(test, !completed);
                }
            }

            @Override
            public void onFailure(Call<TestTitleByIdResponseModel> call, Throwable t) {
                view.setTestTitleLoading(false);
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /**
     * A test row of a course: it opens (showTestTitleDetail) when enabled and the course is bought
     * ("1") or the test is free; else the user is told to buy the course.
     */
    public void setTestTitleClick(TestTitleListView view, TestTitleModel test, String isPaid, boolean enabled) {
        if (enabled && ("1".equals(isPaid) || "1".equals(test.getFreeFlag()))) {
            view.showTestTitleDetail(test);
        } else {
            Toast.makeText(getApplication(), "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the result of the user's attempt of a test (as TestSeriesViewModel.getTestAttempt). */
    public void getTestAttempt(BaseView view, TestTitleModel test, boolean isPaid) {
        new TestSeriesViewModel(getApplication()).getTestAttempt(view, test);
    }
}

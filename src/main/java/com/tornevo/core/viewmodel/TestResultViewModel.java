package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callback2.TestPaperView;
import app.callback2.TestView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The result of an attempt of the selected test: the attempt with its answer-sheet and solution
 * links (TEST_ATTEMPT), the answer sheet itself (stored with the other attempts, TEST_PAPER_LIST)
 * and the test's solutions.
 */
public class TestResultViewModel extends CustomViewModel {

    public TestResultViewModel(Application application) {
        super(application);
    }

    private List<TestPaperModel> getTestPapers() {
        return readCacheList(TestSeriesViewModel.TEST_PAPER_LIST, new TypeToken<List<TestPaperModel>>() {
        }.getType());
    }

    /** Forgets the stored attempt of a test, so the next load fetches it again. */
    public void removeTestAttempt(String testId) {
        List<TestPaperModel> papers = getTestPapers();
        Iterator<TestPaperModel> it = papers.iterator();
        while (it.hasNext()) {
            String id = it.next().getTestId();
            if (testId != null && testId.equals(id)) {
                it.remove();
            }
        }
        putCache(TestSeriesViewModel.TEST_PAPER_LIST, papers);
        getSharedPreferences().edit().remove(TestSeriesViewModel.TEST_ATTEMPT).apply();
    }

    /**
     * Loads the user's attempt of the selected test and its answer sheet; showTestResult(true) when
     * both are stored, showTestResult(false, message) otherwise. With refresh the progress dialog is
     * open meanwhile.
     */
    public void fetchTestAttemptWithUrl(final TestView view, final boolean refresh) {
        TestTitleModel test = readCache(TestSeriesViewModel.SELECTED_TEST_TITLE, TestTitleModel.class);
        if (test == null || !isOnline()) {
            view.showTestResult(false, getErrorMessage(test == null ? 404 : NO_CONNECTION));
            return;
        }
        if (refresh) {
            view.hideLoading();
        }
        getApi().getTestAttemptWithUrls(test.getId(), getUserId()).enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                if (!isSuccess(response) || response.body().getTestResultResponseModel() == null
                        || response.body().getTestResultResponseModel().getTestAttempt() == null) {
                    done();
                    handleErrorAuth(view, response.code());
                    view.showTestResult(false, getErrorMessage(isSuccess(response) ? 404 : response.code()));
                    return;
                }
                putCache(TestSeriesViewModel.TEST_ATTEMPT, response.body());
                getApi().getTestPaper(response.body().getTestResultResponseModel().getTestAttempt().getAnswerUrl())
                        .enqueue(new Callback<TestPaperModel>() {
                            @Override
                            public void onResponse(Call<TestPaperModel> call, Response<TestPaperModel> paper) {
                                done();
                                if (isSuccess(paper)) {
                                    removeTestAttempt(paper.body().getTestId());
                                    List<TestPaperModel> papers = getTestPapers();
                                    papers.add(paper.body());
                                    putCache(TestSeriesViewModel.TEST_ATTEMPT, response.body());
                                    putCache(TestSeriesViewModel.TEST_PAPER_LIST, papers);
                                    view.showTestResult(true, "");
                                } else {
                                    view.showTestResult(false, getErrorMessage(paper.code()));
                                }
                            }

                            @Override
                            public void onFailure(Call<TestPaperModel> call, Throwable t) {
                                done();
                                view.showTestResult(false, getErrorMessage(NO_RESPONSE));
                            }
                        });
            }

            @Override
            public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                done();
                view.showTestResult(false, getErrorMessage(NO_RESPONSE));
            }

            private void done() {
                if (refresh) {
                    view.showEmptyState();
                }
            }
        });
    }

    /** The stored answer sheet of the selected test, or null. */
    public TestPaperModel getTestPaper() {
        TestTitleModel test = readCache(TestSeriesViewModel.SELECTED_TEST_TITLE, TestTitleModel.class);
        for (TestPaperModel paper : getTestPapers()) {
            if (test != null && test.getId().equals(paper.getTestId())) {
                return paper;
            }
        }
        return null;
    }

    /**
     * Loads the solutions of the stored attempt (its solution link) and hands them with the stored
     * answer sheet to the result screen (showTestPaper; there are no solutions in a second
     * language); a failure reaches it as a message and the screen closes.
     */
    public void fetchTestSolutions(final TestPaperView view) {
        TestAttemptServerResponseModel attempt = readCache(TestSeriesViewModel.TEST_ATTEMPT, TestAttemptServerResponseModel.class);
        if (attempt == null || attempt.getTestResultResponseModel() == null || !isOnline()) {
            handleError(view, attempt == null ? 404 : NO_CONNECTION);
            view.close();
            return;
        }
        getApi().getTestSolutions(attempt.getTestResultResponseModel().getTestAttempt().getSolutionUrl()).enqueue(new Callback<List<TestQuestionSolutionModel>>() {
            @Override
            public void onResponse(Call<List<TestQuestionSolutionModel>> call, Response<List<TestQuestionSolutionModel>> response) {
                view.hideTestPaperLoader();
                if (isSuccess(response)) {
                    view.showTestPaper(getTestPaper(), response.body(), new ArrayList<>());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                    view.close();
                }
            }

            @Override
            public void onFailure(Call<List<TestQuestionSolutionModel>> call, Throwable t) {
                view.hideTestPaperLoader();
                handleError(view, NO_RESPONSE);
                view.close();
            }
        });
    }
}

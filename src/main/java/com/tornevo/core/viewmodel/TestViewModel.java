package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;

import java.util.List;

import app.callback2.MarkerView3;
import app.ui.TestOverviewFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The test being taken or reviewed: the selected test (chosen on the test-series screens), its
 * question paper, the submission of the answered paper, the user's rank and the test's top
 * scorers, and reports about its questions.
 */
public class TestViewModel extends CustomViewModel {

    public TestViewModel(Application application) {
        super(application);
    }

    /** The order of a question in a paper: its numeric id (0 when it has none). */
    public static long getQuestionSortKey(QuestionResponseModel question) {
        try {
            return Long.parseLong(question.getId().trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The test selected on the test-series screens, or null. */
    public TestTitleModel getSelectedTestTitle() {
        return readCache(TestSeriesViewModel.SELECTED_TEST_TITLE, TestTitleModel.class);
    }

    /** The user's rank for score in the selected test, shown by the overview (showRankAndPercentile). */
    public void getTestRank(final TestOverviewFragment view, double score) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null || !isOnline()) {
            return;
        }
        getApi().getTestRankV2(parseInt(test.getId(), 0), getUserId(), score, test.getTestSeriesId()).enqueue(new Callback<RankResponse>() {
            @Override
            public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    view.showRankAndPercentile(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<RankResponse> call, Throwable t) {
            }
        });
    }

    /** Sends a report on a question of the selected test: the reason picked and the user's text. */
    public void reportQuestion(final String questionId, String reason, String description) {
        if (!isOnline()) {
            return;
        }
        TestTitleModel test = getSelectedTestTitle();
        sendLogged(getApi().reportQuestion(new ReportQuestionRequestModel(getUserId(), test == null ? "" : test.getId(), questionId, reason, description)),
                "Question report " + questionId, "Question report");
    }

    /**
     * Loads the question paper of the selected test (its test_question_url) for the test screen
     * (showTestPaper); a failure reaches the screen as a message (showTestError).
     */
    public void fetchTestSection(final TestActivity activity) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null || !isOnline()) {
            activity.showTestError(getErrorMessage(test == null ? 404 : NO_CONNECTION));
            return;
        }
        getApi().getTestPaper(test.getTestQuestionUrl()).enqueue(new Callback<TestPaperModel>() {
            @Override
            public void onResponse(Call<TestPaperModel> call, Response<TestPaperModel> response) {
                if (isSuccess(response)) {
                    activity.showTestPaper(response.body());
                } else {
                    activity.showTestError(getErrorMessage(response.code()));
                }
            }

            @Override
            public void onFailure(Call<TestPaperModel> call, Throwable t) {
                activity.showTestError(getErrorMessage(NO_RESPONSE));
            }
        });
    }

    /**
     * Submits the answered paper of the selected test (Test_Series/end_test_attemptv4); the server's
     * attempt, with its answer and solution links, is kept for the result screen (TEST_ATTEMPT) and
     * the test screen is told (showTestSubmitted), else it gets the message (showTestError).
     */
    public void endTestAttempt(final TestActivity activity, TestPaperModel paper, long timeTaken) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null || !isOnline()) {
            activity.showTestError(getErrorMessage(test == null ? 404 : NO_CONNECTION));
            return;
        }
        getApi().endTestAttempt(new UpdateTestAttemptRequestModel(getUserId(), test.getId(), test.getTestSeriesId(), paper, timeTaken))
                .enqueue(new Callback<TestAttemptServerResponseModel>() {
                    @Override
                    public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                        if (isSuccess(response) && response.body().getTestResultResponseModel() != null) {
                            putCache(TestSeriesViewModel.TEST_ATTEMPT, response.body());
                            activity.showTestSubmitted();
                        } else {
                            activity.showTestError(getErrorMessage(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                        activity.showTestError(getErrorMessage(NO_RESPONSE));
                    }
                });
    }

    /** Loads the top scorers of a test, keeps them under TOP_SCORERS_LIST and hands them to the observers of the returned data. */
    public LiveData<List<TopScorerItem>> fetchTopScorers(String testId, final MarkerView3 view) {
        final MutableLiveData<List<TopScorerItem>> scorers = new MutableLiveData<>();
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return scorers;
        }
        getApi().getTopTestScorers(parseInt(testId, 0)).enqueue(new Callback<TopScorersResponseModel>() {
            @Override
            public void onResponse(Call<TopScorersResponseModel> call, Response<TopScorersResponseModel> response) {
                if (isSuccess(response)) {
                    putCache("TOP_SCORERS_LIST", response.body().getData());
                    scorers.setValue(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<TopScorersResponseModel> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
        return scorers;
    }
}

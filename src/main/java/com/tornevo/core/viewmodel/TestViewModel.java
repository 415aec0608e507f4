package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.TestTitleModel;

import app.ui.TestOverviewFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The test being taken or reviewed: the selected test (chosen on the test-series screens) and the
 * user's rank in it, and reports about its questions.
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
}

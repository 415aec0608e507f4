package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.QuizTitleByIdResponse;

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
}

package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import com.google.gson.JsonObject;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;

import app.callback2.LiveQuizView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Sends the user's answer to a live quiz question; the screen is shown the response. */
public class LiveQuizViewModel extends CustomViewModel {

    public LiveQuizViewModel(Application application) {
        super(application);
    }

    public void submitAnswer(final LiveQuizView view, String answer, String questionId) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("userid", getUserId());
        body.addProperty("question_id", questionId);
        body.addProperty("answer", answer);
        getApi().submitLiveQuizAnswer(body).enqueue(new Callback<LiveQuizResponseModel>() {
            @Override
            public void onResponse(Call<LiveQuizResponseModel> call, Response<LiveQuizResponseModel> response) {
                if (isSuccess(response)) {
                    view.showQuizResponse(response.body());
                } else {
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<LiveQuizResponseModel> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The option chosen for the quiz question, from a screen that is the quiz's view. */
    public void submitAnswer(Context context, LiveQuizQuestionModel quiz, String optionId) {
        submitAnswer((LiveQuizView) context, optionId, quiz.getId());
    }
}

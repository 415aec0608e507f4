package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.AskCourseLiveDoubtModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.VideoDoubtUserResponseModel;

import app.callback2.BaseView;
import app.callback2.MessageView2;
import app.callback2.VideoDoubtView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live doubts answered by a teacher (call or video): asking one, the user's video doubts, and
 * rating the teacher who answered.
 */
public class CourseLiveDoubtsViewModel extends CustomViewModel {

    public CourseLiveDoubtsViewModel(Application application) {
        super(application);
    }

    /** Sends the user's rating of the teacher who answered the doubt doubtKey. */
    public void postTeacherRating(final BaseView view, String rating, String teacherId, String doubtKey) {
        if (!isOnline()) {
            Toast.makeText(getApplication(), getErrorMessage(NO_CONNECTION), Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", getUserId());
        body.addProperty("teacher_id", teacherId);
        body.addProperty("rating", rating);
        body.addProperty("doubt_key", doubtKey);
        getApi().postTeacherRating(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                if (isSuccess(response)) {
                    Toast.makeText(getApplication(), isEmpty(response.body().getMessage()) ? "Thanks for the rating" : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    handleErrorAuth(view, response.code());
                    Toast.makeText(getApplication(), getErrorMessage(response.code()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                Toast.makeText(getApplication(), getErrorMessage(NO_RESPONSE), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Asks a live doubt; the screen is told whether it was posted. */
    public void postLiveDoubt(final MessageView2 view, AskCourseLiveDoubtModel doubt) {
        if (!isOnline()) {
            view.showFailure(getErrorMessage(NO_CONNECTION));
            return;
        }
        JsonObject body = new Gson().toJsonTree(doubt).getAsJsonObject();
        getApi().postLiveDoubt(body).enqueue(new MessageCallback<CustomResponse>(view) {
            @Override
            protected void onSuccess(CustomResponse answer) {
                view.showSuccess(answer.getMessage());
            }
        });
    }

    /** Loads the user's video doubts and passes them to showVideoDoubtUsers (empty when none). */
    public void getUserVideoDoubts(final VideoDoubtView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getUserLiveDoubts(getUserId()).enqueue(listCallback(view, VideoDoubtUserResponseModel::getData, view::showVideoDoubtUsers));
    }
}

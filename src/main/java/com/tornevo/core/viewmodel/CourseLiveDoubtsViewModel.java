package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callback2.LiveDoubtView;
import com.tornevo.core.model.CourseLiveDoubtExamResponseModel;
import com.tornevo.core.model.CourseLiveDoubtSubjectResponseModel;
import com.tornevo.core.model.CourseLiveDoubtTopicResponseModel;
import java.util.ArrayList;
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

    /** The exam that live doubts are asked in (showLiveDoubtData); asking stays off without one. */
    public void getLiveDoubtExam(final LiveDoubtView view) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getLiveDoubtExamSubtopics().enqueue(new Callback<CourseLiveDoubtExamResponseModel>() {
            @Override
            public void onResponse(Call<CourseLiveDoubtExamResponseModel> call, Response<CourseLiveDoubtExamResponseModel> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    view.showLiveDoubtData(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<CourseLiveDoubtExamResponseModel> call, Throwable t) {
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The subjects of the exam that live doubts can be asked in (showLiveDoubtSubjects, empty when none). */
    public void getLiveDoubtSubjects(final LiveDoubtView view, String examId) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getLiveDoubtSubjects(examId).enqueue(nonEmptyListCallback(view,
                CourseLiveDoubtSubjectResponseModel::getData, view::showLiveDoubtSubjects,
                () -> view.showLiveDoubtSubjects(new ArrayList<>()), true));
    }

    /** The topics of a subject (showLiveDoubtTopics, empty when none). */
    public void getLiveDoubtTopics(final LiveDoubtView view, String subjectId) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getLiveDoubtTopics(subjectId).enqueue(nonEmptyListCallback(view,
                CourseLiveDoubtTopicResponseModel::getData, view::showLiveDoubtTopics,
                () -> view.showLiveDoubtTopics(new ArrayList<>()), false));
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

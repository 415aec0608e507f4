package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.QuizTitlesResponseModel;

import app.callback2.QuizTitleListView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The quizzes of a course (its quiz tab).
 */
public class CourseQuizViewModel extends CustomViewModel {

    public CourseQuizViewModel(Application application) {
        super(application);
    }

    /** Loads the course's quizzes into showQuizTitles; an error shows none. */
    public void getCourseQuiz(final QuizTitleListView view, String courseId) {
        if (!isOnline()) {
            view.showQuizTitles(null);
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getQuizTitlesByCourse(courseId, getUserId()).enqueue(new Callback<QuizTitlesResponseModel>() {
            @Override
            public void onResponse(Call<QuizTitlesResponseModel> call, Response<QuizTitlesResponseModel> response) {
                if (isSuccess(response)) {
                    view.showQuizTitles(response.body().getData());
                } else {
                    view.showQuizTitles(null);
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<QuizTitlesResponseModel> call, Throwable t) {
                view.showQuizTitles(null);
                handleError(view, NO_RESPONSE);
            }
        });
    }
}

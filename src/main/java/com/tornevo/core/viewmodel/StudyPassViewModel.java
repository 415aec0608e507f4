package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.StudyPassResponse;

import java.util.ArrayList;
import java.util.List;

import app.callback2.StudyPassView2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The study passes the signed-in user bought (the teachers whose passes they hold) and the courses
 * bought under one pass.
 */
public class StudyPassViewModel extends CustomViewModel {

    public StudyPassViewModel(Application application) {
        super(application);
    }

    /** Loads the user's study passes and passes them to showStudyPassList (empty on an error). */
    public void getPurchasedTeachersList(final StudyPassView2 view) {
        if (!isOnline()) {
            view.showStudyPassList(new ArrayList<StudyPassDataModel>());
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getBharatStudyTeachers(getUserId()).enqueue(new Callback<StudyPassResponse>() {
            @Override
            public void onResponse(Call<StudyPassResponse> call, Response<StudyPassResponse> response) {
                List<StudyPassDataModel> passes = isSuccess(response) && response.body().getData() != null
                        ? response.body().getData() : new ArrayList<StudyPassDataModel>();
                if (!isSuccess(response)) {
                    handleErrorAuth(view, response.code());
                }
                view.showStudyPassList(passes);
            }

            @Override
            public void onFailure(Call<StudyPassResponse> call, Throwable t) {
                view.showStudyPassList(new ArrayList<StudyPassDataModel>());
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** Loads the courses the user bought under the study pass and passes them to showPurchasedCourses. */
    public void getPurchasedCourses(final StudyPassView2 view, String studyPassId) {
        if (!isOnline()) {
            view.showPurchasedCourses(new ArrayList<CourseModel>());
            handleError(view, NO_CONNECTION);
            return;
        }
        getApi().getBharatStudyCoursesByTeacher(getUserId(), studyPassId).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                List<CourseModel> courses = isSuccess(response) && response.body().getData() != null
                        ? response.body().getData() : new ArrayList<CourseModel>();
                if (!isSuccess(response)) {
                    handleErrorAuth(view, response.code());
                }
                view.showPurchasedCourses(courses);
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                view.showPurchasedCourses(new ArrayList<CourseModel>());
                handleError(view, NO_RESPONSE);
            }
        });
    }
}

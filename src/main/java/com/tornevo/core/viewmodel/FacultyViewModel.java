package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FacultyResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callback2.FacultyView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The teachers (faculty) of a course, shown on its detail screen.
 */
public class FacultyViewModel extends CustomViewModel {

    public FacultyViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the faculty of a course (a folder course when isFolderCourse) into showFaculty; with
     * showProgress the progress dialog is open while the request runs.
     */
    public void getFaculties(String courseId, boolean isFolderCourse, final FacultyView view, final boolean showProgress) {
        if (!isOnline()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("folder_wise_course", isFolderCourse ? "1" : "0");
        if (showProgress) {
            view.hideLoading();
        }
        getApi().getInstructors(params).enqueue(new Callback<FacultyResponseModel>() {
            @Override
            public void onResponse(Call<FacultyResponseModel> call, Response<FacultyResponseModel> response) {
                if (showProgress) {
                    view.showEmptyState();
                }
                if (isSuccess(response)) {
                    view.showFaculty(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showFaculty(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<FacultyResponseModel> call, Throwable t) {
                if (showProgress) {
                    view.showEmptyState();
                }
                view.showFaculty(new ArrayList<>());
            }
        });
    }
}

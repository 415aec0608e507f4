package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FAQResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callback2.FaqView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The frequently asked questions of a course, shown on its detail screen.
 */
public class FAQViewModel extends CustomViewModel {

    public FAQViewModel(Application application) {
        super(application);
    }

    /**
     * Loads the FAQs of a course (a folder course when isFolderCourse) into showFaqs; with
     * showProgress the progress dialog is open while the request runs.
     */
    public void getFAQs(String courseId, boolean isFolderCourse, final FaqView view, final boolean showProgress) {
        if (!isOnline()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("course_id", courseId);
        params.put("folder_wise_course", isFolderCourse ? "1" : "0");
        if (showProgress) {
            view.hideLoading();
        }
        getApi().getFaqs(params).enqueue(new Callback<FAQResponseModel>() {
            @Override
            public void onResponse(Call<FAQResponseModel> call, Response<FAQResponseModel> response) {
                if (showProgress) {
                    view.showEmptyState();
                }
                if (isSuccess(response)) {
                    view.showFaqs(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showFaqs(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<FAQResponseModel> call, Throwable t) {
                if (showProgress) {
                    view.showEmptyState();
                }
                view.showFaqs(new ArrayList<>());
            }
        });
    }
}

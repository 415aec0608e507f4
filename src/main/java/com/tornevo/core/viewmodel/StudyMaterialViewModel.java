package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback2.StudyListView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Study material by type (e.g. "11" syllabus, "7" mock-test papers).
 */
public class StudyMaterialViewModel extends CustomViewModel {

    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    /** The study material of a type: showStudyItems, or hideStudyList when there is none. */
    public void getStudyMaterialsByType(String type, final StudyListView view) {
        if (!isOnline()) {
            view.hideStudyList();
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("type", type);
        getApi().getMaterials(params).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                List<StudyModel> items = isSuccess(response) ? response.body().getData() : null;
                if (items != null && !items.isEmpty()) {
                    view.showStudyItems(items);
                } else {
                    handleErrorAuth(view, response.code());
                    view.hideStudyList();
                }
            }

            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                view.hideStudyList();
                handleError(view, NO_RESPONSE);
            }
        });
    }

    /** The mock-test papers (study material of the given type). */
    public void getMockTestPdf(String type, StudyListView view) {
        getStudyMaterialsByType(type, view);
    }
}

package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.MaterialResponse;

import java.util.HashMap;
import java.util.Map;

import app.callback2.StudyListView;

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
        getApi().getMaterials(params).enqueue(nonEmptyListCallback(view,
                MaterialResponse::getData, view::showStudyItems, view::hideStudyList, true));
    }

    /** The study material of a type from the PDF section (get/pdfsection), answered as getStudyMaterialsByType. */
    public void getPDF(String type, final StudyListView view) {
        if (!isOnline()) {
            view.hideStudyList();
            handleError(view, NO_CONNECTION);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("type", type);
        getApi().getPdfSection(params).enqueue(nonEmptyListCallback(view,
                MaterialResponse::getData, view::showStudyItems, view::hideStudyList, true));
    }

    /** The mock-test papers (study material of the given type). */
    public void getMockTestPdf(String type, StudyListView view) {
        getStudyMaterialsByType(type, view);
    }
}

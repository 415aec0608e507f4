package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.MaterialResponse;

import java.util.HashMap;
import java.util.Map;

import app.callback2.StudyListView;
import app.callback2.StudyMaterialView;
import com.tornevo.core.model.StudyMaterialUniqueCategoryResponse;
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
        getApi().getMaterials(params).enqueue(studyCallback(type, view));
    }

    /** Shows a type's items, or hides the list when there is none; keeps which of the two it was. */
    private Callback<MaterialResponse> studyCallback(String type, StudyListView view) {
        return nonEmptyListCallback(view, MaterialResponse::getData, items -> {
            setEmpty(type, false);
            view.showStudyItems(items);
        }, () -> {
            setEmpty(type, true);
            view.hideStudyList();
        }, true);
    }

    /** Keeps whether the last answer for a type listed nothing, for the tabs that leave such a type out. */
    private void setEmpty(String type, boolean empty) {
        getSharedPreferences().edit().putBoolean("STUDY_MATERIAL_EMPTY_" + type, empty).apply();
    }

    private boolean isTypeEmpty(String type) {
        return getSharedPreferences().getBoolean("STUDY_MATERIAL_EMPTY_" + type, false);
    }

    /** The web store tab's books (EBookFragment, type 4). */
    public boolean isWebStoreEmpty() {
        return isTypeEmpty("4");
    }

    /** The notes (NotesFragment, type 2). */
    public boolean isNotesEmpty() {
        return isTypeEmpty("2");
    }

    /** The e-books (EbookFragment, type 1). */
    public boolean isEBooksEmpty() {
        return isTypeEmpty("1");
    }

    /** The syllabus tab's study material (SyllabusFragment, type 11). */
    public boolean isStudyMaterialEmpty() {
        return isTypeEmpty("11");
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
        getApi().getPdfSection(params).enqueue(studyCallback(type, view));
    }

    /** The study material's categories (get/studymaterial_unique_categories), handed to showStudyCategories. */
    public void getStudyCategories(final StudyMaterialView view) {
        getApi().getStudyMaterialCategories().enqueue(new Callback<StudyMaterialUniqueCategoryResponse>() {
            @Override
            public void onResponse(Call<StudyMaterialUniqueCategoryResponse> call, Response<StudyMaterialUniqueCategoryResponse> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    view.showStudyCategories(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showStudyMaterialError(getErrorMessage(response.code()));
                }
            }

            @Override
            public void onFailure(Call<StudyMaterialUniqueCategoryResponse> call, Throwable t) {
                view.showStudyMaterialError(getErrorMessage(NO_RESPONSE));
            }
        });
    }

    /** The mock-test papers (study material of the given type). */
    public void getMockTestPdf(String type, StudyListView view) {
        getStudyMaterialsByType(type, view);
    }
}

package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.model.PDFNotesDynamicResponseModel;

import java.util.ArrayList;

import app.callback2.StudyMaterialView;
import app.callback2.StudyView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dynamic PDF notes: their categories (get/notes2_unique_categories), one tab each, and a
 * category's notes a page at a time (get/notes2_list).
 */
public class PDFNotesDynamicViewModel extends CustomViewModel {

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    /** The categories, handed to showPdfNotesList. */
    public void getPDFNotesCategories(final StudyMaterialView view) {
        getApi().getNotes2Categories().enqueue(new Callback<PDFNotesDynamicResponseModel>() {
            @Override
            public void onResponse(Call<PDFNotesDynamicResponseModel> call, Response<PDFNotesDynamicResponseModel> response) {
                if (isSuccess(response) && response.body().getData() != null) {
                    view.showPdfNotesList(response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    view.showStudyMaterialError(getErrorMessage(response.code()));
                }
            }

            @Override
            public void onFailure(Call<PDFNotesDynamicResponseModel> call, Throwable t) {
                view.showStudyMaterialError(getErrorMessage(NO_RESPONSE));
            }
        });
    }

    /** The page of the category's notes from start on, handed to showStudyFiles; the progress shows meanwhile. */
    public void getPDFNotesDynamicList(final StudyView view, String category, int start) {
        if (!isOnline()) {
            handleError(view, NO_CONNECTION);
            return;
        }
        view.setStudyLoading(true);
        getApi().getNotes2List(start, category).enqueue(new Callback<PDFNotesDynamicListResponseModel>() {
            @Override
            public void onResponse(Call<PDFNotesDynamicListResponseModel> call, Response<PDFNotesDynamicListResponseModel> response) {
                view.setStudyLoading(false);
                if (isSuccess(response)) {
                    view.showStudyFiles(response.body().getData() == null ? new ArrayList<>() : response.body().getData());
                } else {
                    handleErrorAuth(view, response.code());
                    handleError(view, response.code());
                }
            }

            @Override
            public void onFailure(Call<PDFNotesDynamicListResponseModel> call, Throwable t) {
                view.setStudyLoading(false);
                handleError(view, NO_RESPONSE);
            }
        });
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/notes2_list (ApiService.getNotes2List): a page of the
 * notes of a category (data).
 */
public class PDFNotesDynamicListResponseModel {

    @SerializedName("data")
    private List<PDFNotesDynamicListDataModel> data;

    public List<PDFNotesDynamicListDataModel> getData() {
        return data;
    }
}

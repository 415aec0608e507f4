package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/notes2_unique_categories
 * (ApiService.getNotes2Categories): the categories of the dynamic PDF notes (data).
 */
public class PDFNotesDynamicResponseModel {

    @SerializedName("data")
    private List<PDFNotesDynamicDataModel> data;

    public List<PDFNotesDynamicDataModel> getData() {
        return data;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one category of dynamic PDF notes.
 */
public class PDFNotesDynamicDataModel {

    @SerializedName("category")
    private String category;

    public String getCategory() {
        return category;
    }
}

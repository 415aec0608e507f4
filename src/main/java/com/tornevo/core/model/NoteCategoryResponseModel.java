package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/notes_unique_categories (ApiService.getNotesCategories):
 * the notes categories.
 */
public class NoteCategoryResponseModel {

    @SerializedName("data")
    private List<NoteCategoryModel> data;

    public List<NoteCategoryModel> getData() {
        return data;
    }
}

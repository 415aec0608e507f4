package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/studymaterial_unique_categories
 * (ApiService.getStudyMaterialCategories): the study material's categories.
 */
public class StudyMaterialUniqueCategoryResponse {
    @SerializedName("data")
    private List<StudyMaterialUniqueCategoryData> data;

    public List<StudyMaterialUniqueCategoryData> getData() {
        return data;
    }
}

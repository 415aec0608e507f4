package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one study material category.
 */
public class StudyMaterialUniqueCategoryData {

    @SerializedName("category")
    private String category;

    public String getCategory() {
        return category;
    }
}

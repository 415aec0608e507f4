package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one notes category.
 */
public class NoteCategoryModel {

    @SerializedName("category")
    private String category;

    public String getCategory() {
        return category;
    }
}

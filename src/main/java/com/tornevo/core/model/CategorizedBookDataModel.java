package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one book category.
 */
public class CategorizedBookDataModel {

    @SerializedName("category")
    private String category;

    public String getCategory() {
        return category;
    }
}

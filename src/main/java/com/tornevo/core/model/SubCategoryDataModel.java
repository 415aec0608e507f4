package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one course sub-category.
 */
public class SubCategoryDataModel {

    @SerializedName("sub_category")
    private String subCategory;

    @SerializedName("id")
    private String id;

    public String getSubCategory() {
        return subCategory;
    }

    public String getId() {
        return id;
    }
}

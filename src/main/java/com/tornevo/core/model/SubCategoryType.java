package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One course sub-category tab; "All" stands for every sub-category.
 */
public class SubCategoryType {

    @SerializedName("type")
    private String type;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public SubCategoryType() {
    }

    public SubCategoryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

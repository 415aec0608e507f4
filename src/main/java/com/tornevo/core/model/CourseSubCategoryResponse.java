package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer with the sub-category tabs of an exam.
 */
public class CourseSubCategoryResponse {

    @SerializedName("types")
    private List<SubCategoryType> types;

    public List<SubCategoryType> getTypes() {
        return types;
    }
}

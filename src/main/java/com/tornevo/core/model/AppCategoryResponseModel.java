package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/app_categories (ApiService.getAppCategories): the exam
 * categories a user can follow.
 */
public class AppCategoryResponseModel {

    @SerializedName("data")
    private List<AppCategoryDataModel> data;

    public List<AppCategoryDataModel> getData() {
        return data;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/getallproductcategory
 * (ApiService.getAllProductCategories): the store's book categories (data).
 */
public class CategorizedBookResponseModel {

    @SerializedName("data")
    private List<CategorizedBookDataModel> data;

    public List<CategorizedBookDataModel> getData() {
        return data;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/getallproductbycatandsubcat
 * (ApiService.getAllProductsByCatSubcat): the products of a category and subcategory (data).
 */
public class NewBookResponseModel {

    @SerializedName("data")
    private List<ProductDataItem> data;

    public List<ProductDataItem> getData() {
        return data;
    }
}

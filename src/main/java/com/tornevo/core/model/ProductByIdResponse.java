package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to get/product_by_id (ApiService.getProductById): the product
 * of the id asked for (data, one entry; none when there is no such product).
 */
public class ProductByIdResponse {

    @SerializedName("data")
    private List<ProductDataItem> data;

    public List<ProductDataItem> getData() {
        return data;
    }
}

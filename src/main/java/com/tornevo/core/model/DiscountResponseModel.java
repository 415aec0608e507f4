package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer carrying a DiscountModel (data).
 */
public class DiscountResponseModel {

    @SerializedName("data")
    private DiscountModel data;

    public DiscountModel getData() {
        return data;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the product of a purchase: its title.
 */
public class PurchasedProductModel {

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}

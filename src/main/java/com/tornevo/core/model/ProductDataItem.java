package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one store product: title, image, demo PDF, prices and status.
 */
public class ProductDataItem implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("demo_pdf")
    private String demoPdf;

    @SerializedName("price")
    private String price;

    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    @SerializedName("price_kicker")
    private String priceKicker;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getPriceKicker() {
        return priceKicker;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * What the "purchased successfully" notification shows about a bought item, and which screen it
 * opens.
 */
public class PurchaseNotificationModel {

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("price")
    private String price;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("test_id")
    private String testId;

    @SerializedName("type")
    private PurchaseType type;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public PurchaseNotificationModel() {
    }

    public PurchaseNotificationModel(String title, String id, String image, String price, String mrp, String testId, PurchaseType type) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.mrp = mrp;
        this.testId = testId;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getTestId() {
        return testId;
    }

    public PurchaseType getType() {
        return type;
    }
}

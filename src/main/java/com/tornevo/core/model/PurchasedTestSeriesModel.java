package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the test series of a purchase: title, logo and first feature.
 */
public class PurchasedTestSeriesModel {

    @SerializedName("logo")
    private String logo;

    @SerializedName("title")
    private String title;

    @SerializedName("feature1")
    private String feature1;

    @SerializedName("exam")
    private String exam;

    @SerializedName("id")
    private String id;

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one test series linked to a course.
 */
public class CourseTestSeriesDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("logo")
    private String logo;

    @SerializedName("freetest")
    private String freetest;

    @SerializedName("totaltesttitle")
    private String totaltesttitle;

    @SerializedName("freetestpdf")
    private String freetestpdf;

    @SerializedName("paidtestpdf")
    private String paidtestpdf;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getFreetest() {
        return freetest;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }
}

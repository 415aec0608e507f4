package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one quiz test series: id, title, logo, prices, whether it is paid and the test
 * counts.
 */
public class QuizTestSeriesDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("offer_price")
    private String offerPrice;

    @SerializedName("logo")
    private String logo;

    @SerializedName("is_paid")
    private String isPaid;

    @SerializedName("freetest")
    private String freetest;

    @SerializedName("totaltesttitle")
    private String totaltesttitle;

    @SerializedName("freetestpdf")
    private String freetestpdf;

    @SerializedName("paidtestpdf")
    private String paidtestpdf;

    @SerializedName("price")
    private String price;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("installment_amount")
    private String installmentAmount;

    @SerializedName("feature1")
    private String feature1;

    @SerializedName("feature2")
    private String feature2;

    @SerializedName("feature3")
    private String feature3;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getLogo() {
        return logo;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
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

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }
}

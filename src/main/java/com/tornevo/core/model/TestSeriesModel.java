package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one test series: id, title, logo, prices, features, counts and whether it is
 * bought.
 */
public class TestSeriesModel {

    @SerializedName("id")
    private String id;

    @SerializedName("logo")
    private String logo;

    @SerializedName("title")
    private String title;

    @SerializedName("is_paid")
    private String isPaid;

    @SerializedName("offer_price")
    private String offerPrice;

    @SerializedName("free_test")
    private String freeTest;

    @SerializedName("total_test_title")
    private String totalTestTitle;

    @SerializedName("free_testpdf")
    private String freeTestpdf;

    @SerializedName("paid_testpdf")
    private String paidTestpdf;

    @SerializedName("price")
    private String price;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    @SerializedName("installment_amount")
    private String installmentAmount;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("offline_test")
    private String offlineTest;

    @SerializedName("exam_name")
    private String examName;

    @SerializedName("totaltestpdf")
    private String totaltestpdf;

    @SerializedName("feature1")
    private String feature1;

    @SerializedName("feature2")
    private String feature2;

    @SerializedName("feature3")
    private String feature3;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public TestSeriesModel() {
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String isPaid() {
        return isPaid;
    }

    public void setPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getFreeTest() {
        return freeTest;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getFreeTestpdf() {
        return freeTestpdf;
    }

    public String getPaidTestpdf() {
        return paidTestpdf;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getOfflineTest() {
        return offlineTest;
    }

    public String getExamName() {
        return examName;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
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

    /**
     * The test series of a quiz test series entry, for the screens that list its tests.
     */
    public TestSeriesModel(QuizTestSeriesDataModel series) {
        this.id = series.getId();
        this.title = series.getTitle();
        this.logo = series.getLogo();
        this.isPaid = series.getIsPaid();
        this.offerPrice = series.getOfferPrice();
        this.price = series.getPrice();
        this.priceWithoutGst = series.getPriceWithoutGst();
        this.priceKicker = series.getPriceKicker();
        this.installmentAmount = series.getInstallmentAmount();
        this.freeTest = series.getFreetest();
        this.totalTestTitle = series.getTotaltesttitle();
        this.freeTestpdf = series.getFreetestpdf();
        this.paidTestpdf = series.getPaidtestpdf();
        this.feature1 = series.getFeature1();
        this.feature2 = series.getFeature2();
        this.feature3 = series.getFeature3();
    }
}

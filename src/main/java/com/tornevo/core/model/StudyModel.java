package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one study material item (book or e-book): title, image, demo PDF, price and
 * purchase state.
 */
public class StudyModel {

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("demo_pdf")
    private String demoPdf;

    @SerializedName("free_status")
    private String freeStatus;

    @SerializedName("purchased_status")
    private String purchasedStatus;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("price")
    private String price;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("id")
    private String id;

    @SerializedName("installment_amount")
    private String installmentAmount;

    @SerializedName("mrp")
    private String mrp;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPrice() {
        return price;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getMrp() {
        return mrp;
    }
}

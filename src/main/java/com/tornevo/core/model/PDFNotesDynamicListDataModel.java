package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one note of a dynamic PDF notes list: title, image, the PDF and its demo, price
 * and MRP, instalment amount, purchase state, save mode and validity.
 */
public class PDFNotesDynamicListDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("demo_pdf")
    private String demoPdf;

    @SerializedName("price")
    private String price;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("installment_amount")
    private String installmentAmount;

    @SerializedName("free_status")
    private String freeStatus;

    @SerializedName("purchased_status")
    private String purchasedStatus;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("validity")
    private String validity;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getValidity() {
        return validity;
    }
}

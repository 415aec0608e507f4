package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one purchase of the user: item type and id, dates, invoice and certificate links,
 * and the bought course, test series, notes, study material or products with their orders.
 */
public class MyPurchaseModel {

    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("itemtypeid")
    private String itemtypeid;

    @SerializedName("course")
    private List<PurchasedCourseModel> course;

    @SerializedName("enddatetime")
    private String enddatetime;

    @SerializedName("invoice_url")
    private String invoiceURL;

    @SerializedName("certificate_url")
    private String certificateUrl;

    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("orders")
    private List<PurchasedOrderModel> orders;

    @SerializedName("products")
    private List<PurchasedProductModel> products;

    @SerializedName("notes")
    private List<PurchasedPDFDynamicNotesModel> notes;

    @SerializedName("studymaterial")
    private List<PurchasedStudyMaterialModel> studymaterial;

    @SerializedName("testseries")
    private List<PurchasedTestSeriesModel> testseries;

    @SerializedName("itemid")
    private String itemid;

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getInvoiceURL() {
        return invoiceURL;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public String getDateTime() {
        return dateTime;
    }

    public List<PurchasedOrderModel> getOrders() {
        return orders;
    }

    public List<PurchasedProductModel> getProducts() {
        return products;
    }

    public List<PurchasedPDFDynamicNotesModel> getNotes() {
        return notes;
    }

    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return studymaterial;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return testseries;
    }

    public String getItemid() {
        return itemid;
    }
}

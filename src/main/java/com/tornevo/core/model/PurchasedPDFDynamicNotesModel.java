package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the notes of a purchase: their title.
 */
public class PurchasedPDFDynamicNotesModel {

    @SerializedName("title")
    private String title;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("save_flag")
    private String saveFlag;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}

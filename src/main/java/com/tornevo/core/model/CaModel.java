package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one current affairs item: title, type and PDF link.
 */
public class CaModel {

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("type")
    private String type;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getType() {
        return type;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one free class: title, links, date, live status and thumbnail.
 */
public class FreeClassModel {

    @SerializedName("file_link")
    private String file_link;

    @SerializedName("title")
    private String title;

    @SerializedName("pdf_link")
    private String pdf_link;

    @SerializedName("date_and_time")
    private String date_and_time;

    @SerializedName("live_status")
    private String live_status;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("id")
    private String id;

    public String getFile_link() {
        return file_link;
    }

    public String getTitle() {
        return title;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getDate_and_time() {
        return date_and_time;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getId() {
        return id;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one Zoom recording: title, link, date and thumbnail.
 */
public class ZoomRecordModel {

    @SerializedName("zoomlink")
    private String zoomlink;

    @SerializedName("title")
    private String title;

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("thumbnail")
    private String thumbnail;

    public String getZoomlink() {
        return zoomlink;
    }

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}

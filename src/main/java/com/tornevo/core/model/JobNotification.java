package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one job alert: title, link and image.
 */
public class JobNotification {

    @SerializedName("title")
    private String title;

    @SerializedName("link")
    private String link;

    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }
}

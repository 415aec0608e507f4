package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one quick link: title, image and link.
 */
public class QuickLinkDataModel {

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private String link;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}

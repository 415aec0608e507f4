package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one pop-up shown on start: title, image, link and what a tap opens (type flag and
 * id).
 */
public class PopUpModel {

    @SerializedName("type_flag")
    private String typeFlag;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("id")
    private String id;

    @SerializedName("image_link")
    private String imageLink;

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }
}

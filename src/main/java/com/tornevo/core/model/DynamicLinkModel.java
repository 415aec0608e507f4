package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * What a share link points to: the item's id, its title, the link type (path segment such as
 * "courses" or "test-series") and an image.
 */
public class DynamicLinkModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("image")
    private String image;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public DynamicLinkModel() {
    }

    public DynamicLinkModel(String id, String title, String type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one combo offer: title, features, description, image and price.
 */
public class ComboModel {

    @SerializedName("title")
    private String title;

    @SerializedName("feature1")
    private String feature1;

    @SerializedName("feature2")
    private String feature2;

    @SerializedName("feature3")
    private String feature3;

    @SerializedName("description")
    private String description;

    @SerializedName("image_link")
    private String imageLink;

    @SerializedName("price")
    private String price;

    @SerializedName("id")
    private String id;

    public String getTitle() {
        return title;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getDescription() {
        return description;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }
}

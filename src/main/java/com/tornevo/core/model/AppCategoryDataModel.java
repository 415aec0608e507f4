package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one app category (a preference the user can pick): name, description and image.
 */
public class AppCategoryDataModel {

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}

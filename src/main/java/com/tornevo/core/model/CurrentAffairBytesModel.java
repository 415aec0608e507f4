package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One current-affairs byte: a news item told in one picture.
 */
public class CurrentAffairBytesModel {

    @SerializedName("id")
    private String id;

    @SerializedName("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}

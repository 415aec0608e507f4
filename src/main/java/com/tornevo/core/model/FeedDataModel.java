package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one feed post: title, date, image, link or video and the item it points to (item
 * type and id).
 */
public class FeedDataModel {

    @SerializedName("title")
    private String title;

    @SerializedName("added_on")
    private String addedOn;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("url")
    private String url;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("id")
    private String id;

    @SerializedName("item_id")
    private String itemId;

    public String getTitle() {
        return title;
    }

    public String getAddedOn() {
        return addedOn;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }
}

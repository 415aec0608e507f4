package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One short of get/shorts: its video and the thumbnail shown until the video plays.
 */
public class ShortsDataModel {
    @SerializedName("id")
    private String id;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("video_url")
    private String videoUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}

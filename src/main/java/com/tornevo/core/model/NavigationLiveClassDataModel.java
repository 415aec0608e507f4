package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one class of the live classes screen: title, video id, live status and link.
 */
public class NavigationLiveClassDataModel {

    @SerializedName("title")
    private String title;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("live_status")
    private String liveStatus;

    @SerializedName("link")
    private String link;

    @SerializedName("date_and_time")
    private String dateAndTime;

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getLink() {
        return link;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }
}

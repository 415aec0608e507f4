package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a course's live and upcoming classes.
 */
public class UpcomingLiveModel {

    @SerializedName("live")
    private List<LiveVideoModel> live;

    @SerializedName("upcoming")
    private List<LiveVideoModel> upcoming;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}

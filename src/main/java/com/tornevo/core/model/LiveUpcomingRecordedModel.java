package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a course's live, upcoming and recorded classes.
 */
public class LiveUpcomingRecordedModel {

    @SerializedName("live")
    private List<LiveVideoModel> live;

    @SerializedName("upcoming")
    private List<LiveVideoModel> upcoming;

    @SerializedName("recorded")
    private List<LiveVideoModel> recorded;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public List<LiveVideoModel> getRecorded() {
        return recorded;
    }
}

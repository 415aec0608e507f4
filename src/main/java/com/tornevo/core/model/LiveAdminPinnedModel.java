package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** Gson model of a message the teacher pinned over a live class chat. */
public class LiveAdminPinnedModel {

    @SerializedName("message")
    private String message;

    @SerializedName("posted_at")
    private Object postedAt;

    public String getMessage() {
        return message;
    }

    public Object getPostedAt() {
        return postedAt;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A notification about a random free course, scheduled for a given time: the course's title, id,
 * image and kind, and when to notify (milliseconds).
 */
public class RandomNotificationModel implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private PurchaseType type;

    @SerializedName("notify_when")
    private long notifyWhen;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public RandomNotificationModel() {
    }

    public RandomNotificationModel(String title, String id, String image, PurchaseType type, long notifyWhen) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.type = type;
        this.notifyWhen = notifyWhen;
    }

    public String getTitle() {
        return title;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }
}

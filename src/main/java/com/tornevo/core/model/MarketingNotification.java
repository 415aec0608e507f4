package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reminder notification about an item the user looked at but did not buy: the item (title, id,
 * image, prices, kind), the user, when to notify, how often it was shown, whether it is scheduled,
 * and until when the offer holds (expiryOn, milliseconds).
 */
public class MarketingNotification implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("price")
    private String price;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("type")
    private PurchaseType type;

    @SerializedName("notify_when")
    private long notifyWhen;

    @SerializedName("no_of_notifications")
    private int noOfNotifications;

    @SerializedName("notified")
    private boolean notified;

    @SerializedName("expiry_on")
    private Long expiryOn;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public MarketingNotification() {
    }

    public MarketingNotification(String title, String id, String image, String price, String mrp, String userId, PurchaseType type, long notifyWhen, int noOfNotifications, boolean notified) {
        this.title = title;
        this.id = id;
        this.image = image;
        this.price = price;
        this.mrp = mrp;
        this.userId = userId;
        this.type = type;
        this.notifyWhen = notifyWhen;
        this.noOfNotifications = noOfNotifications;
        this.notified = notified;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public PurchaseType getType() {
        return type;
    }

    public long getNotifyWhen() {
        return notifyWhen;
    }

    public int getNoOfNotifications() {
        return noOfNotifications;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public Long getExpiryOn() {
        return expiryOn;
    }
}

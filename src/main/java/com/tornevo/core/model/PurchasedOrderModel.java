package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the shipping order of a purchase: tracking id and tracking link.
 */
public class PurchasedOrderModel {

    @SerializedName("tracking_id")
    private String tracking_id;

    @SerializedName("tracking_link")
    private String tracking_link;

    public String getTracking_id() {
        return tracking_id;
    }

    public String getTracking_link() {
        return tracking_link;
    }
}

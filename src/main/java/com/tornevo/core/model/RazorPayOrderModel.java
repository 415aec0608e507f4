package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a Razorpay order: its id.
 */
public class RazorPayOrderModel {

    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}

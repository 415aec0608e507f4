package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one featured coupon offer: code, flat amount, percentage and expiry date.
 */
public class FeaturedDiscountDataModel {

    @SerializedName("percent_off")
    private String percentOff;

    @SerializedName("flat_price")
    private String flatPrice;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("expiry_date")
    private String expiryDate;

    public String getPercentOff() {
        return percentOff;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}

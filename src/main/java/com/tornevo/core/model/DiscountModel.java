package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a coupon discount: code, message, flat amount, percentage and maximum discount.
 */
public class DiscountModel {

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("coupon_message")
    private String couponMessage;

    @SerializedName("flat_price")
    private String flatPrice;

    @SerializedName("max_discount")
    private String maxDiscount;

    @SerializedName("percent_off")
    private String percentOff;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public DiscountModel() {
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getPercentOff() {
        return percentOff;
    }

    /**
     * The discount of a featured coupon: its code, flat amount and percentage.
     */
    public DiscountModel(FeaturedDiscountDataModel featured) {
        this.couponCode = featured.getCouponCode();
        this.flatPrice = featured.getFlatPrice();
        this.percentOff = featured.getPercentOff();
    }
}

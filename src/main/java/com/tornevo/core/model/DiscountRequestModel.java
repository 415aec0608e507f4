package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon check request: the coupon code, the user, and the item (type and id) the coupon is for.
 */
public class DiscountRequestModel {

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("item_id")
    private String itemId;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public DiscountRequestModel() {
    }

    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}

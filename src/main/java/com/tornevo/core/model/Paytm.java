package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A Paytm order as signed by the backend (PaymentViewModel.generateChecksum keeps it under PAYTM_ORDER). */
public class Paytm {
    @SerializedName("ORDER_ID")
    private String orderId;
    @SerializedName("CUST_ID")
    private String custId;
    @SerializedName("CHANNEL_ID")
    private String channelId;
    @SerializedName("TXN_AMOUNT")
    private String txnAmount;
    @SerializedName("WEBSITE")
    private String website;
    @SerializedName("CALLBACK_URL")
    private String callBackUrl;
    @SerializedName("INDUSTRY_TYPE_ID")
    private String industryTypeId;

    public String getOrderId() {
        return orderId;
    }

    public String getCustId() {
        return custId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }
}

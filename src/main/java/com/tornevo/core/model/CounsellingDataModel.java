package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one counselling package: id, title, price and instalment amount.
 */
public class CounsellingDataModel {

    @SerializedName("c_title")
    private String cTitle;

    @SerializedName("c_price")
    private String cPrice;

    @SerializedName("c_id")
    private String cId;

    @SerializedName("installment_amount")
    private String installmentAmount;

    @SerializedName("c_link")
    private String cLink;

    public String getCTitle() {
        return cTitle;
    }

    public String getCPrice() {
        return cPrice;
    }

    public String getCId() {
        return cId;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getCLink() {
        return cLink;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one instalment of a course: number, price, validity, expiry date, whether it is
 * paid and whether it can be selected.
 */
public class CourseInstallationModel implements Serializable {

    @SerializedName("ins_no")
    private int insNo;

    @SerializedName("ins_price")
    private double insPrice;

    @SerializedName("ins_ispaid")
    private int insIspaid;

    @SerializedName("ins_expiry_date")
    private String insExpiryDate;

    @SerializedName("ins_validity")
    private String insValidity;

    @SerializedName("ins_canselect")
    private int insCanselect;

    @SerializedName("installment_amount")
    private String installmentAmount;

    public int getInsNo() {
        return insNo;
    }

    public double getInsPrice() {
        return insPrice;
    }

    public int getInsIspaid() {
        return insIspaid;
    }

    public String getInsExpiryDate() {
        return insExpiryDate;
    }

    public String getInsValidity() {
        return insValidity;
    }

    public int getInsCanselect() {
        return insCanselect;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}

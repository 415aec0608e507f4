package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one pricing plan of a course: id, price, MRP and validity.
 */
public class CoursePricingPlansModel implements Serializable {

    @SerializedName("price")
    private String price;

    @SerializedName("validity")
    private String validity;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("id")
    private String id;

    public String getPrice() {
        return price;
    }

    public String getValidity() {
        return validity;
    }

    public String getMrp() {
        return mrp;
    }

    public String getId() {
        return id;
    }
}

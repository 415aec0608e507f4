package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Price details shown on the payment screen: the price kicker line, the price without GST and the
 * item's image.
 */
public class PaymentDetailsModel {

    @SerializedName("kicker")
    private String kicker;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    @SerializedName("image")
    private String image;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public PaymentDetailsModel() {
    }

    public PaymentDetailsModel(String kicker, String priceWithoutGst, String image) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.image = image;
    }

    public String getKicker() {
        return kicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getImage() {
        return image;
    }
}

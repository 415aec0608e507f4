package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one store product: title, image, demo PDF, prices and status (the quantity an order
 * item carries); a product sold in sizes and colours has them comma-separated, with its MRP,
 * description and its price without and with shipping.
 */
public class ProductDataItem implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("demo_pdf")
    private String demoPdf;

    @SerializedName("price")
    private String price;

    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("sizes")
    private String sizes;

    @SerializedName("colors")
    private String colors;

    @SerializedName("description")
    private String description;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("shipping_price")
    private String shippingPrice;

    @SerializedName("price_without_shipping")
    private String priceWithoutShipping;

    /** The order item of this product: its total price for the quantity, which it carries as its status. */
    public ProductDataItem forOrder(String total, String quantity) {
        ProductDataItem item = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(this), ProductDataItem.class);
        item.price = total;
        item.status = quantity;
        return item;
    }

    public boolean hasVariants() {
        return sizes != null && colors != null;
    }

    public String getSizes() {
        return sizes;
    }

    public String getColors() {
        return colors;
    }

    public String getDescription() {
        return description;
    }

    public String getMrp() {
        return mrp;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getPriceWithoutShipping() {
        return priceWithoutShipping;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getPriceKicker() {
        return priceKicker;
    }
}

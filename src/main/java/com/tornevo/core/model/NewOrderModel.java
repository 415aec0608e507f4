package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One item in the shopping cart: id, title, image, the list price and the price it is sold at
 * (discount price), price kicker, price without GST, the kind of item and whether the book and study material
 * are added.
 */
public class NewOrderModel {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    @SerializedName("price")
    private String price;

    @SerializedName("discount_price")
    private String discountPrice;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    @SerializedName("item_type")
    private PurchaseType itemType;

    @SerializedName("book_selected")
    private int bookSelected;

    @SerializedName("study_material_selected")
    private int studyMaterialSelected;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public NewOrderModel() {
    }

    public NewOrderModel(String id, String title, String image, String price, String discountPrice, String priceKicker, String priceWithoutGst, PurchaseType itemType, int bookSelected, int studyMaterialSelected) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.price = price;
        this.discountPrice = discountPrice;
        this.priceKicker = priceKicker;
        this.priceWithoutGst = priceWithoutGst;
        this.itemType = itemType;
        this.bookSelected = bookSelected;
        this.studyMaterialSelected = studyMaterialSelected;
    }

    public String getId() {
        return id;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    /** The price the item is sold at. */
    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public int isBookSelected() {
        return bookSelected;
    }

    public int isStudyMaterialSelected() {
        return studyMaterialSelected;
    }
}

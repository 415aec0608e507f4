package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The item being bought through the custom payment form: item id and type, price, the optional
 * study material and book, and the item name.
 */
public class CustomOrderModel {

    @SerializedName("item_id")
    private int itemId;

    @SerializedName("installment_no")
    private String installmentNo;

    @SerializedName("item_type")
    private int itemType;

    @SerializedName("price")
    private String price;

    @SerializedName("is_study_material_selected")
    private String isStudyMaterialSelected;

    @SerializedName("is_book_selected")
    private String isBookSelected;

    @SerializedName("item_name")
    private String itemName;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public CustomOrderModel() {
    }

    public CustomOrderModel(int itemId, String installmentNo, int itemType, String price, String isStudyMaterialSelected, String isBookSelected, String itemName) {
        this.itemId = itemId;
        this.installmentNo = installmentNo;
        this.itemType = itemType;
        this.price = price;
        this.isStudyMaterialSelected = isStudyMaterialSelected;
        this.isBookSelected = isBookSelected;
        this.itemName = itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPrice() {
        return price;
    }

    public String isStudyMaterialSelected() {
        return isStudyMaterialSelected;
    }

    public String isBookSelected() {
        return isBookSelected;
    }

    public String getItemName() {
        return itemName;
    }
}

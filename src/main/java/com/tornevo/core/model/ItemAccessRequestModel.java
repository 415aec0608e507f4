package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the server whether a user may open an item: user id, item id and item type (a PurchaseType
 * key).
 */
public class ItemAccessRequestModel {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("item_type")
    private String itemType;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public ItemAccessRequestModel() {
    }

    public ItemAccessRequestModel(String userId, String itemId, String itemType) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}

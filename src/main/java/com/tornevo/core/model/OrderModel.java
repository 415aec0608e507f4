package com.tornevo.core.model;

/**
 * One order of the cart: the item bought (a CourseModel for a course), its purchase type
 * (PurchaseType key) and its id.
 */
public class OrderModel {

    private Object item;

    private int itemType;

    private int itemId;

    public OrderModel() {
    }

    public OrderModel(Object item, int itemType, int itemId) {
        this.item = item;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public Object getItem() {
        return item;
    }

    public int getItemType() {
        return itemType;
    }

    public int getItemId() {
        return itemId;
    }
}

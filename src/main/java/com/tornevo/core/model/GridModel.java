package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One tile of the home grid, built in code: its label, icon and background drawables, icon padding
 * and the id passed on when it is tapped.
 */
public class GridModel {

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private int image;

    @SerializedName("background_color")
    private int backgroundColor;

    @SerializedName("padding")
    private int padding;

    @SerializedName("item_id")
    private int itemID;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public GridModel() {
    }

    public GridModel(String name, int image, int backgroundColor, int padding, int itemID) {
        this.name = name;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.itemID = itemID;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPadding() {
        return padding;
    }

    public int getItemID() {
        return itemID;
    }
}

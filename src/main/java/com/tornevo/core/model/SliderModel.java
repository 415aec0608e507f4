package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one home slider banner: image, title, what a tap opens (typeflag with item id,
 * URL, tile type or special class).
 */
public class SliderModel {

    @SerializedName("image")
    private String image;

    @SerializedName("typeflag")
    private String typeflag;

    @SerializedName("itemid")
    private String itemid;

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    @SerializedName("special_class")
    private LiveVideoModel specialClass;

    @SerializedName("tile_type")
    private String tileType;

    public String getImage() {
        return image;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getItemid() {
        return itemid;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public LiveVideoModel getSpecialClass() {
        return specialClass;
    }

    public String getTileType() {
        return tileType;
    }
}

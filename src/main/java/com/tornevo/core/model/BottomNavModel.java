package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one bottom navigation item sent by the server.
 */
public class BottomNavModel {

    @SerializedName("position")
    private int position;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    public BottomNavModel(int position, String title, String type) {
        this.position = position;
        this.title = title;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}

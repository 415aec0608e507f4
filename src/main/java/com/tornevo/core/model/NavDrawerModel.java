package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one navigation drawer item sent by the server.
 */
public class NavDrawerModel {

    @SerializedName("position")
    private int position;

    public int getPosition() {
        return position;
    }
}

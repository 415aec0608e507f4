package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one social help entry: type and text.
 */
public class SocialHelpModel {

    @SerializedName("type")
    private SocialTypes type;

    @SerializedName("text")
    private String text;

    public SocialTypes getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one social help entry: type, text and icon (a drawable).
 */
public class SocialHelpModel {

    @SerializedName("type")
    private SocialTypes type;

    @SerializedName("text")
    private String text;

    @SerializedName("icon")
    private int icon;

    public SocialHelpModel(SocialTypes type, String text, int icon) {
        this.type = type;
        this.text = text;
        this.icon = icon;
    }

    public SocialTypes getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}

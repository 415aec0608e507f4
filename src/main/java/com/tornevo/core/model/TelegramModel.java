package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one Telegram group: name and link.
 */
public class TelegramModel {

    @SerializedName("group_name")
    private String group_name;

    @SerializedName("link")
    private String link;

    public String getGroup_name() {
        return group_name;
    }

    public String getLink() {
        return link;
    }
}

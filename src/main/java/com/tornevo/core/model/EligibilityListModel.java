package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of the eligibility calculator list: title, type and link.
 */
public class EligibilityListModel {

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    @SerializedName("id")
    private String id;

    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video URL and its title, handed to the custom player screen in an Intent.
 */
public class CustomExoPlayerBundle implements Serializable {

    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public CustomExoPlayerBundle() {
    }

    public CustomExoPlayerBundle(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}

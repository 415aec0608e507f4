package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson model of one navigation drawer item sent by the server; the type (a NavDrawerType value)
 * decides what a tap does.
 */
public class NavDrawerModel {

    @SerializedName("position")
    private int position;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Two instances are equal when all their fields are equal, so a list diff rebinds only the
     * rows whose data changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NavDrawerModel other = (NavDrawerModel) o;
        return position == other.position
                && Objects.equals(title, other.title)
                && Objects.equals(type, other.type)
                && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, title, type, url);
    }
}

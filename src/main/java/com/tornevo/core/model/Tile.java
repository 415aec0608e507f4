package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson model of one home screen tile: title, text colour and type (a tile type such as
 * "FREE_COURSES").
 */
public class Tile {

    @SerializedName("title")
    private String title;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("type")
    private String type;

    public String getTitle() {
        return title;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getType() {
        return type;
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
        Tile other = (Tile) o;
        return Objects.equals(title, other.title)
                && Objects.equals(textColor, other.textColor)
                && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, textColor, type);
    }
}

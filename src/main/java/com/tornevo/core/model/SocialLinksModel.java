package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson model of one social or contact link of the institute (type as in
 * SocialLinksType/SocialTypes, the link, an optional icon URL and its place in the list).
 */
public class SocialLinksModel {

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("icon")
    private String icon;

    @SerializedName("position")
    private int position;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public int getPosition() {
        return position;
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
        SocialLinksModel other = (SocialLinksModel) o;
        return Objects.equals(type, other.type)
                && Objects.equals(url, other.url)
                && Objects.equals(icon, other.icon)
                && position == other.position;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, url, icon, position);
    }
}

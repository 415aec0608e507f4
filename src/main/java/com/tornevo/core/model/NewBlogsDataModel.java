package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson model of one blog post: id, title and thumbnail.
 */
public class NewBlogsDataModel {

    @SerializedName("title")
    private String title;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("id")
    private String id;

    @SerializedName("content_url")
    private String contentUrl;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getId() {
        return id;
    }

    /** The address of the blog's page. */
    public String getContentUrl() {
        return contentUrl;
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
        NewBlogsDataModel other = (NewBlogsDataModel) o;
        return Objects.equals(title, other.title)
                && Objects.equals(thumbnail, other.thumbnail)
                && Objects.equals(id, other.id)
                && Objects.equals(contentUrl, other.contentUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, thumbnail, id, contentUrl);
    }
}

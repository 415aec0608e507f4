package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson model of one tracked stock item: id and title.
 */
public class StockTrackerDataModel {

    @SerializedName("title")
    private String title;

    @SerializedName("id")
    private String id;

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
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
        StockTrackerDataModel other = (StockTrackerDataModel) o;
        return Objects.equals(title, other.title)
                && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, id);
    }
}

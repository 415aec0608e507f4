package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one instructor: id, name and picture.
 */
public class InstructorDataItem {

    @SerializedName("id")
    private String id;

    @SerializedName("picture")
    private String picture;

    @SerializedName("name")
    private String name;

    public InstructorDataItem() {
    }

    public InstructorDataItem(String name, String id, String picture) {
        this.name = name;
        this.id = id;
        this.picture = picture;
    }

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }
}

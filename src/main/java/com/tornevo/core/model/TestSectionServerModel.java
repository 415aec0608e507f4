package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one section of a test as the server sends it: title and whether it is optional.
 */
public class TestSectionServerModel {

    @SerializedName("is_optional")
    private String isOptional;

    @SerializedName("section_title")
    private String sectionTitle;

    public String getIsOptional() {
        return isOptional;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }
}

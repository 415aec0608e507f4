package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one course category (exam category) shown on the home screen: id, exam category,
 * logo and whether the logo is a GIF.
 */
public class CourseCategoryItem {

    @SerializedName("logo")
    private String logo;

    @SerializedName("gif_display")
    private String gifDisplay;

    @SerializedName("exam_category")
    private String examCategory;

    @SerializedName("id")
    private String id;

    public String getLogo() {
        return logo;
    }

    public String getGifDisplay() {
        return gifDisplay;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getId() {
        return id;
    }
}

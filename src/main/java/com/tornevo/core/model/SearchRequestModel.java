package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a search request: the search text, the screen it comes from, optional filters, the page
 * offset and the teacher the search is limited to.
 */
public class SearchRequestModel {

    @SerializedName("search")
    private String search;

    @SerializedName("screen")
    private String screen;

    @SerializedName("category")
    private String category;

    @SerializedName("sub_category")
    private String subCategory;

    @SerializedName("exam_category")
    private String examCategory;

    @SerializedName("start")
    private int start;

    @SerializedName("teacher_id")
    private String teacherId;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public SearchRequestModel() {
    }

    public SearchRequestModel(String search, String screen, String category, String subCategory, String examCategory, int start, String teacherId) {
        this.search = search;
        this.screen = screen;
        this.category = category;
        this.subCategory = subCategory;
        this.examCategory = examCategory;
        this.start = start;
        this.teacherId = teacherId;
    }
}

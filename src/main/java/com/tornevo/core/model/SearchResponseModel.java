package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of CourseModel (data), or, for
 * get/eligible_items, the courses and test series a student is eligible for (eligible_items).
 */
public class SearchResponseModel {

    @SerializedName("data")
    private List<CourseModel> data;

    @SerializedName("eligible_items")
    private List<EligibilityListModel> eligibleItems;

    public List<CourseModel> getData() {
        return data;
    }

    public List<EligibilityListModel> getEligibleItems() {
        return eligibleItems;
    }
}

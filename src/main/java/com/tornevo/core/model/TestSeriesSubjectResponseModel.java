package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer to ApiService.getTestSeriesSubjectList(ByPath): the subjects of
 * a test series (data).
 */
public class TestSeriesSubjectResponseModel {
    @SerializedName("data")
    private List<TestSeriesSubjectDataModel> data;

    public List<TestSeriesSubjectDataModel> getData() {
        return data;
    }
}

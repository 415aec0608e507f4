package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to ApiService.getTestSeriesById(Folder): the test series asked
 * for, under "data".
 */
public class TestSeriesByIdResponseModel {
    @SerializedName("data")
    private TestSeriesModel data;

    public TestSeriesModel getData() {
        return data;
    }
}

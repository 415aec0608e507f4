package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to get/test_title_by_id (ApiService.getTestTitleById): the test.
 */
public class TestTitleByIdResponseModel {
    @SerializedName("data")
    private TestTitleModel data;

    public TestTitleModel getData() {
        return data;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a test paper the user attempted: the test and whether it is completed.
 */
public class TestPaperModel {

    @SerializedName("completed")
    private boolean completed;

    @SerializedName("test_id")
    private String testId;

    public boolean isCompleted() {
        return completed;
    }

    public String getTestId() {
        return testId;
    }
}

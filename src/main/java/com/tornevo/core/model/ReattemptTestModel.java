package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * A request to attempt a test again: test and user.
 */
public class ReattemptTestModel {

    @SerializedName("test_id")
    private String testId;

    @SerializedName("user_id")
    private String userId;

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

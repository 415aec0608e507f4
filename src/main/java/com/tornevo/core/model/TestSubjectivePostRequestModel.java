package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer sheet of a subjective test as sent to the server: user, test, file and remarks.
 */
public class TestSubjectivePostRequestModel {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("test_id")
    private String testId;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("file")
    private String file;

    @SerializedName("remarks")
    private String remarks;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}

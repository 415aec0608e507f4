package com.tornevo.core.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a test paper: the test, its total marks, its sections with their questions (as
 * answered, in an attempt's answer sheet) and whether it is completed.
 */
public class TestPaperModel {

    @SerializedName("completed")
    private boolean completed;

    @SerializedName("test_id")
    private String testId;

    @SerializedName("id")
    private String id;

    @SerializedName("marks")
    private String marks;

    @SerializedName("test_section_model_array_list")
    private List<TestSectionModel> testSectionModelArrayList;

    public boolean isCompleted() {
        return completed;
    }

    public String getTestId() {
        return testId;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public List<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }
}

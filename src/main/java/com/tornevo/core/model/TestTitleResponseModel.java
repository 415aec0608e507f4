package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer with the tests of a test series: test titles (data), PDF tests
 * and subjective tests.
 */
public class TestTitleResponseModel {

    @SerializedName("data")
    private List<TestTitleModel> data;

    @SerializedName("test_pdf")
    private List<TestPdfModel> testPdf;

    @SerializedName("test_subjective")
    private List<TestSubjectiveModel> testSubjective;

    public List<TestTitleModel> getData() {
        return data;
    }

    public List<TestPdfModel> getTestPdf() {
        return testPdf;
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective;
    }
}

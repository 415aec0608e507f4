package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the result of a subjective test: result PDF, dates, marks and section marks.
 */
public class TestSubjectiveResultModel {

    @SerializedName("result_pdf_link")
    private String resultPdfLink;

    @SerializedName("attempt_datetime")
    private String attemptDatetime;

    @SerializedName("result_datetime")
    private String resultDatetime;

    @SerializedName("marks_obtained")
    private String marksObtained;

    @SerializedName("section1_name")
    private String section1Name;

    @SerializedName("section1_marks")
    private String section1Marks;

    @SerializedName("section2_name")
    private String section2Name;

    @SerializedName("section2_marks")
    private String section2Marks;

    @SerializedName("section3_name")
    private String section3Name;

    @SerializedName("section3_marks")
    private String section3Marks;

    @SerializedName("section4_name")
    private String section4Name;

    @SerializedName("section4_marks")
    private String section4Marks;

    @SerializedName("section5_name")
    private String section5Name;

    @SerializedName("section5_marks")
    private String section5Marks;

    @SerializedName("paper_name")
    private String paperName;

    public String getResultPdfLink() {
        return resultPdfLink;
    }

    public String getAttemptDatetime() {
        return attemptDatetime;
    }

    public String getResultDatetime() {
        return resultDatetime;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public String getSection1Name() {
        return section1Name;
    }

    public String getSection1Marks() {
        return section1Marks;
    }

    public String getSection2Name() {
        return section2Name;
    }

    public String getSection2Marks() {
        return section2Marks;
    }

    public String getSection3Name() {
        return section3Name;
    }

    public String getSection3Marks() {
        return section3Marks;
    }

    public String getSection4Name() {
        return section4Name;
    }

    public String getSection4Marks() {
        return section4Marks;
    }

    public String getSection5Name() {
        return section5Name;
    }

    public String getSection5Marks() {
        return section5Marks;
    }

    public String getPaperName() {
        return paperName;
    }
}

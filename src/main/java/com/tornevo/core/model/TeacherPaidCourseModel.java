package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one paid course of a teacher: ids, name, images, price, features and whether it is
 * bought (1).
 */
public class TeacherPaidCourseModel {

    @SerializedName("is_paid")
    private int isPaid;

    @SerializedName("id")
    private String id;

    @SerializedName("test_series_id")
    private String testSeriesId;

    @SerializedName("course_name")
    private String courseName;

    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    @SerializedName("exam_logo")
    private String examLogo;

    @SerializedName("price")
    private String price;

    @SerializedName("course_feature1")
    private String courseFeature1;

    @SerializedName("course_feature2")
    private String courseFeature2;

    @SerializedName("course_feature3")
    private String courseFeature3;

    @SerializedName("course_feature4")
    private String courseFeature4;

    @SerializedName("course_feature5")
    private String courseFeature5;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("course_demo_video")
    private String courseDemoVideo;

    @SerializedName("course_description")
    private String courseDescription;

    @SerializedName("video_count")
    private String videoCount;

    @SerializedName("pdf_count")
    private String pdfCount;

    @SerializedName("test_count")
    private String testCount;

    public int getIsPaid() {
        return isPaid;
    }

    public String getId() {
        return id;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getPrice() {
        return price;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getMrp() {
        return mrp;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }
}

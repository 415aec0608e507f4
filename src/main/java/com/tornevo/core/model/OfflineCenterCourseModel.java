package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one course of an offline centre: ids, name, features, price, whether it is paid
 * and the book sold with it.
 */
public class OfflineCenterCourseModel {

    @SerializedName("is_paid")
    private int isPaid;

    @SerializedName("id")
    private String id;

    @SerializedName("installment_amount")
    private String installmentAmount;

    @SerializedName("course_name")
    private String courseName;

    @SerializedName("test_series_id")
    private String testSeriesId;

    @SerializedName("book_id")
    private String bookId;

    @SerializedName("book")
    private CourseUpSellModel book;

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

    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    @SerializedName("small_course_logo")
    private String smallCourseLogo;

    @SerializedName("emi_enabled")
    private String emiEnabled;

    @SerializedName("live_class_count")
    private int liveClassCount;

    @SerializedName("price")
    private String price;

    public int getIsPaid() {
        return isPaid;
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getBookId() {
        return bookId;
    }

    public CourseUpSellModel getBook() {
        return book;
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

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getSmallCourseLogo() {
        return smallCourseLogo;
    }

    public String getEmiEnabled() {
        return emiEnabled;
    }

    public int getLiveClassCount() {
        return liveClassCount;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one course whose content is kept on Google Drive: title, teacher, images, price
 * and categories.
 */
public class GoogleDriveCourseModel {

    @SerializedName("sub_exam_category")
    private String subExamCategory;

    @SerializedName("title")
    private String title;

    @SerializedName("teacher_name")
    private String teacherName;

    @SerializedName("teacher_image")
    private String teacherImage;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("exam_logo")
    private String examLogo;

    @SerializedName("is_paid")
    private String isPaid;

    @SerializedName("price")
    private String price;

    @SerializedName("exam_category")
    private String examCategory;

    @SerializedName("id")
    private String id;

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getTitle() {
        return title;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getId() {
        return id;
    }
}

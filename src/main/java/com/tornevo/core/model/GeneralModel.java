package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user's details (profile): name, contact, personal data, Aadhaar status and
 * free info fields.
 */
public class GeneralModel {

    @SerializedName("aadhar_image")
    private String aadharImage;

    @SerializedName("aadhar_status")
    private Integer aadharStatus;

    @SerializedName("photo")
    private String photo;

    @SerializedName("dob")
    private String dob;

    @SerializedName("height")
    private String height;

    @SerializedName("weight")
    private String weight;

    @SerializedName("gender")
    private String gender;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    @SerializedName("district")
    private String district;

    @SerializedName("info_one")
    private String infoOne;

    @SerializedName("info_two")
    private String infoTwo;

    @SerializedName("blank")
    private boolean blank;

    @SerializedName("comment_blocked")
    private String commentBlocked;

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDob() {
        return dob;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getDistrict() {
        return district;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public boolean isBlank() {
        return blank;
    }

    public String getCommentBlocked() {
        return commentBlocked;
    }
}

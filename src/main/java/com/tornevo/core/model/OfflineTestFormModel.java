package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Form values of an offline test registration: exam, languages, centre, address and personal
 * details.
 */
public class OfflineTestFormModel {

    @SerializedName("selected_exam")
    private String selectedExam;

    @SerializedName("language1")
    private String language1;

    @SerializedName("language2")
    private String language2;

    @SerializedName("exam_center_city")
    private String examCenterCity;

    @SerializedName("district")
    private String district;

    @SerializedName("tehsil")
    private String tehsil;

    @SerializedName("selected_option")
    private String selectedOption;

    @SerializedName("test_series_id")
    private String testSeriesID;

    @SerializedName("address")
    private String address;

    @SerializedName("care_of")
    private String careOf;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("dob")
    private String dob;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("enrolled")
    private String enrolled;

    public String getSelectedExam() {
        return selectedExam;
    }

    public void setSelectedExam(String selectedExam) {
        this.selectedExam = selectedExam;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public String getExamCenterCity() {
        return examCenterCity;
    }

    public void setExamCenterCity(String examCenterCity) {
        this.examCenterCity = examCenterCity;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void setTestSeriesID(String testSeriesID) {
        this.testSeriesID = testSeriesID;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }
}

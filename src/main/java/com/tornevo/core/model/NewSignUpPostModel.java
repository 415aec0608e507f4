package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * What the extended sign-up form sends: login details, name and the profile fields (district, two
 * free info fields, gender, height, weight, date of birth).
 */
public class NewSignUpPostModel {

    @SerializedName("email")
    private String email;

    @SerializedName("password")
    private String password;

    @SerializedName("phone")
    private String phone;

    @SerializedName("name")
    private String name;

    @SerializedName("district")
    private String district;

    @SerializedName("info_one")
    private String infoOne;

    @SerializedName("info_two")
    private String infoTwo;

    @SerializedName("gender")
    private String gender;

    @SerializedName("height")
    private String height;

    @SerializedName("weight")
    private String weight;

    @SerializedName("dob")
    private String dob;

    /**
     * The no-argument constructor lets Gson build an instance and fill the fields afterwards.
     */
    public NewSignUpPostModel() {
    }

    public NewSignUpPostModel(String email, String password, String phone, String name, String district, String infoOne, String infoTwo, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.district = district;
        this.infoOne = infoOne;
        this.infoTwo = infoTwo;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }
}

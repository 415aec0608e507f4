package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user the server answers with when someone signs in or signs up: the values
 * that the session keeps (see UserSession).
 */
public class SignUpModel {

    @SerializedName("userid")
    private String userId;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    @SerializedName("token")
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }
}

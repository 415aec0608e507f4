package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to post/userSignup (ApiService.signUpUser): its message and the user that
 * the session then keeps.
 */
public class SignUpResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private SignUpModel data;

    public String getMessage() {
        return message;
    }

    public SignUpModel getData() {
        return data;
    }
}

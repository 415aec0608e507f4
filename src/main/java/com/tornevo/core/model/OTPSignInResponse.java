package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to get/otpverify (ApiService.verifyOtp): its status, message
 * and the user whose one-time password was right (null when the number has no account yet).
 */
public class OTPSignInResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private SignUpModel data;

    public OTPSignInResponse(int status, String message, SignUpModel data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignUpModel getData() {
        return data;
    }
}

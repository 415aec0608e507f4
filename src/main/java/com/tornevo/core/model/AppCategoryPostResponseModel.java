package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to post/update_user_app_category
 * (ApiService.updateUserAppCategory): its message.
 */
public class AppCategoryPostResponseModel {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}

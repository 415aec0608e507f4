package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one help request of the user (get/userhelp): who sent it and when, the issue, the
 * query, the team's response and the photo sent with it.
 */
public class UserHelpDataModel {

    @SerializedName("username")
    private String userName;

    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("issue")
    private String issue;

    @SerializedName("reason")
    private String reasonSelect;

    @SerializedName("response")
    private String response;

    @SerializedName("photo")
    private String photo;

    public String getUserName() {
        return userName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIssue() {
        return issue;
    }

    public String getReasonSelect() {
        return reasonSelect;
    }

    public String getResponse() {
        return response;
    }

    public String getPhoto() {
        return photo;
    }
}

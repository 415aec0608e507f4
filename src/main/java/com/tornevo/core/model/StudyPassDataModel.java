package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one teacher of the study pass: id, name, picture and the API URL of the teacher's
 * content.
 */
public class StudyPassDataModel {

    @SerializedName("picture")
    private String picture;

    @SerializedName("name")
    private String name;

    @SerializedName("api_url")
    private String apiUrl;

    @SerializedName("id")
    private String id;

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getId() {
        return id;
    }
}

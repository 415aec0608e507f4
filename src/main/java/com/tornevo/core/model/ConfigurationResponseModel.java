package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer carrying a ConfigurationModel (data).
 */
public class ConfigurationResponseModel {

    @SerializedName("data")
    private ConfigurationModel data;

    public ConfigurationModel getData() {
        return data;
    }
}

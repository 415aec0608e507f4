package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer carrying a list of TelegramModel (data).
 */
public class TelegramResponse {

    @SerializedName("data")
    private List<TelegramModel> data;

    public List<TelegramModel> getData() {
        return data;
    }
}

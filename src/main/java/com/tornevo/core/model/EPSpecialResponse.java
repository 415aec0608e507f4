package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the server's answer with a page of exam-special videos: status, total count,
 * message and data.
 */
public class EPSpecialResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("total")
    private String total;

    @SerializedName("data")
    private List<ExamSpecialModel> data;

    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer carrying a TestSubjectiveResultModel (data).
 */
public class TestSubjectiveResponseResultModel {

    @SerializedName("data")
    private TestSubjectiveResultModel data;

    public TestSubjectiveResultModel getData() {
        return data;
    }
}

package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one teacher a doubt can be addressed to.
 */
public class TeacherModel {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

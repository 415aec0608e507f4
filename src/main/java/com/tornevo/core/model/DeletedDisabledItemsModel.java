package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the ids of deleted or disabled courses, normal and folder-wise; both lists start
 * empty.
 */
public class DeletedDisabledItemsModel {

    @SerializedName("normal_courses")
    private List<String> normal_courses = new ArrayList<>();

    @SerializedName("folder_wise_courses")
    private List<String> folder_wise_courses = new ArrayList<>();

    public List<String> getNormal_courses() {
        return normal_courses;
    }

    public void setNormal_courses(List<String> normal_courses) {
        this.normal_courses = normal_courses;
    }

    public List<String> getFolder_wise_courses() {
        return folder_wise_courses;
    }

    public void setFolder_wise_courses(List<String> folder_wise_courses) {
        this.folder_wise_courses = folder_wise_courses;
    }
}

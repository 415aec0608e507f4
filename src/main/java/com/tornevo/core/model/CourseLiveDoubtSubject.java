package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a subject that live doubts can be asked in (get/livedoubt_sub_by_exam): its id and name.
 */
public class CourseLiveDoubtSubject {

    @SerializedName("id")
    private String id;

    @SerializedName("subject_name")
    private String subjectName;

    public String getId() {
        return id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    @Override
    public String toString() {
        return subjectName;
    }
}

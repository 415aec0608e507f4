package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson model of one subject of a test series: id, name and logo.
 */
public class TestSeriesSubjectDataModel {

    @SerializedName("subject_name")
    private String subjectName;

    @SerializedName("subject_logo")
    private String subjectLogo;

    @SerializedName("subjectid")
    private String subjectid;

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectLogo() {
        return subjectLogo;
    }

    public String getSubjectid() {
        return subjectid;
    }

    /**
     * Two instances are equal when all their fields are equal, so a list diff rebinds only the
     * rows whose data changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TestSeriesSubjectDataModel other = (TestSeriesSubjectDataModel) o;
        return Objects.equals(subjectName, other.subjectName)
                && Objects.equals(subjectLogo, other.subjectLogo)
                && Objects.equals(subjectid, other.subjectid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subjectName, subjectLogo, subjectid);
    }
}

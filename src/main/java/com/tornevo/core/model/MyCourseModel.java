package com.tornevo.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the course search results: its label and the courses in it.
 */
public class MyCourseModel {
    private final String sectionLabel;
    private final ArrayList<CourseModel> itemArrayList;

    public MyCourseModel(String sectionLabel, List<CourseModel> items) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = new ArrayList<>(items);
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public ArrayList<CourseModel> getItemArrayList() {
        return itemArrayList;
    }

    @Override
    public String toString() {
        return sectionLabel + " " + itemArrayList.size();
    }
}

package com.tornevo.core.model;

/**
 * A course that is organised in folders; it carries the same fields as CourseModel and is stored
 * as SELECTED_FOLDER_COURSE when a folder course is opened.
 */
public class FolderCourseModel extends CourseModel {

    public FolderCourseModel() {
    }

    public FolderCourseModel(CourseModel course) {
        super(course);
    }
}

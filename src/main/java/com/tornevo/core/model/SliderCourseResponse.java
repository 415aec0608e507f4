package com.tornevo.core.model;

import java.util.List;

/** Gson model of the server's answer to get/course_by_id (ApiService.getCourseById): the course, in a list. */
public class SliderCourseResponse {
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}

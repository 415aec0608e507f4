package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/course_by_teacher_id
 * (ApiService.getTeacherPaidCourses); the app reads no field of it, only whether the call
 * succeeded.
 */
public class TeacherPaidCourseResponseModel {
}

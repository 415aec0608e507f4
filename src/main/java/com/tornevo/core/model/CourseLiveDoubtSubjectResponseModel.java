package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/livedoubt_sub_by_exam
 * (ApiService.getLiveDoubtSubjects); the app reads no field of it, only whether the call
 * succeeded.
 */
public class CourseLiveDoubtSubjectResponseModel {
}

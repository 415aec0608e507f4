package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/studymaterial_unique_categories
 * (ApiService.getStudyMaterialCategories); the app reads no field of it, only whether the call
 * succeeded.
 */
public class StudyMaterialUniqueCategoryResponse {
}

package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/app_categories (ApiService.getAppCategories); the app
 * reads no field of it, only whether the call succeeded.
 */
public class AppCategoryResponseModel {
}

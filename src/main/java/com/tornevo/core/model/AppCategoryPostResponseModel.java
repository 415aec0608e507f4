package com.tornevo.core.model;

/**
 * Gson model of the server's answer to post/update_user_app_category
 * (ApiService.updateUserAppCategory); the app reads no field of it, only whether the call
 * succeeded.
 */
public class AppCategoryPostResponseModel {
}

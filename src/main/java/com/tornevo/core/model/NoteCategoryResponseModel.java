package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/notes_unique_categories
 * (ApiService.getNotesCategories); the app reads no field of it, only whether the call succeeded.
 */
public class NoteCategoryResponseModel {
}

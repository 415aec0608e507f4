package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/notes2_unique_categories
 * (ApiService.getNotes2Categories); the app reads no field of it, only whether the call succeeded.
 */
public class PDFNotesDynamicResponseModel {
}

package com.tornevo.core.model;

/**
 * Gson model of the server's answer to get/notes2_list (ApiService.getNotes2List); the app reads
 * no field of it, only whether the call succeeded.
 */
public class PDFNotesDynamicListResponseModel {
}

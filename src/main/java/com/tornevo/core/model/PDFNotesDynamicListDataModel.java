package com.tornevo.core.model;

/**
 * Gson model of one note of a dynamic PDF notes list.
 */
public class PDFNotesDynamicListDataModel {
}

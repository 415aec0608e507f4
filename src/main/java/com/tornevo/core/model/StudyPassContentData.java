package com.tornevo.core.model;

/**
 * The content of a study pass, as a StudyPassView is handed it; no file reads a field of it.
 */
public class StudyPassContentData {
}

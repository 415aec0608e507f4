package com.tornevo.core.activity;

/**
 * Contents of a folder course, saved as SELECTED_FOLDER_COURSE by the course list.
 */
public class FolderCourseTabContentsActivity extends androidx.appcompat.app.AppCompatActivity {
}

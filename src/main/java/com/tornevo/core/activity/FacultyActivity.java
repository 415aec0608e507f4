package com.tornevo.core.activity;

/**
 * A faculty member's page, opened from a course's faculty list with the FacultyDataModel as extra
 * "faculty".
 */
public class FacultyActivity extends androidx.appcompat.app.AppCompatActivity {
}

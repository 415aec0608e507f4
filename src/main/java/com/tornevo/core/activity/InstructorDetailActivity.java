package com.tornevo.core.activity;

/**
 * Details of an instructor picked in the instructor search.
 */
public class InstructorDetailActivity extends androidx.appcompat.app.AppCompatActivity {
}

package com.tornevo.core.activity;

/**
 * Free courses of an exam (extras "examid", "examName").
 */
public class FreeCourseActivity extends androidx.appcompat.app.AppCompatActivity {
}

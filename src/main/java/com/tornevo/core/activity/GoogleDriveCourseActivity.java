package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.CourseDetailFragment2;
import app.ui.GoogleDriveCourseFragment;

/**
 * Courses kept on Google Drive. The list fills the screen; a course opens its detail page
 * (CourseDetailFragment2) over the list.
 */
public class GoogleDriveCourseActivity extends CheckoutActivity {
    private int containerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        containerId = FragmentHost.host(this, new GoogleDriveCourseFragment(), null);
    }

    /** Opens the detail page of the course the list selected; Back returns to the list. */
    public final void openCourse() {
        getSupportFragmentManager().beginTransaction().replace(containerId, new CourseDetailFragment2())
                .addToBackStack("CourseDetailFragment2").commit();
    }

    public final void openSelectedCourse() {
        openCourse();
    }

    /** Opens the contents of a bought course. */
    public final void openPaidCourse(String courseId, String testSeriesId) {
        openCourseContents(courseId, testSeriesId, "1");
    }
}

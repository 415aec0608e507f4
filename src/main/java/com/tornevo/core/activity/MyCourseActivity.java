package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.PurchasedCourseFragment;

/**
 * Contents of a bought course (extras "courseid", "testid", "isPurchased"), shown by
 * PurchasedCourseFragment, whose tabs the screen can switch; the selected course's name is its title.
 */
public class MyCourseActivity extends CheckoutActivity {
    public PurchasedCourseFragment purchasedCourseFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its starters pass the course as the selected course (CourseViewModel).
        CourseModel course = courseViewModel.getSelectedCourseModel();
        if (course != null) {
            setTitle(course.getCourseName());
        }
        PurchasedCourseFragment fragment = new PurchasedCourseFragment();
        int id = FragmentHost.host(this, fragment, null);
        // After a recreation the restored page stays in the container.
        Fragment shown = getSupportFragmentManager().findFragmentById(id);
        purchasedCourseFragment = shown instanceof PurchasedCourseFragment ? (PurchasedCourseFragment) shown : fragment;
    }
}

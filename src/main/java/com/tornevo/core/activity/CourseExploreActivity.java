package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.CourseDetailFragment;

/**
 * Detail page of the selected course (CourseDetailFragment) on a screen of its own; its buy
 * button ends in startCoursePayment.
 */
public class CourseExploreActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new CourseDetailFragment(), null);
    }

    /** The page could not load: tells the user to check the connection. */
    public final void onNetworkError() {
        Toast.makeText(this, getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
    }

    /** Starts the checkout for a course at the given price with the chosen extras. */
    public final void startCoursePayment(int itemId, int itemType, String name, String price, int studyMaterial, int book) {
        initiatePayment(itemId, itemType, name, price, studyMaterial, book);
    }
}

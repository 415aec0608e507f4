package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.StackCourseFragment;

/**
 * The study pass, opened from the study pass card: the courses of the pass saved as
 * SELECTED_STUDYPASS, by category (StackCourseFragment).
 */
public class StudyPassActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new StackCourseFragment(), null);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.FolderFreeCourseFragment;

/**
 * Free folder courses (FolderFreeCourseFragment), opened from the home tiles; a course opens its
 * contents (FolderCourseTabContentsActivity).
 */
public class FolderFreeCourseActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new FolderFreeCourseFragment(), null);
    }
}

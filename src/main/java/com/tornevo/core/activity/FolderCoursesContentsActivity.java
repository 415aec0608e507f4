package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.FolderCourseContentsFragment;

/**
 * One folder of the selected folder course (FolderCourseContentsFragment), opened from a folder row
 * (extras currentFolderId, goBackId, parentFolderId) or from a sub-course of a combo course (its
 * contents from the top).
 */
public class FolderCoursesContentsActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new FolderCourseContentsFragment(), null);
    }
}

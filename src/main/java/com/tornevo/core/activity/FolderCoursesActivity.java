package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.FolderAllCoursesFragment;

/**
 * Folder courses (FolderAllCoursesFragment), opened from the home tiles; the filter chosen on
 * the home screen is saved before this screen starts. Custom orders are paid through the
 * checkout of this activity.
 */
public class FolderCoursesActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new FolderAllCoursesFragment(), null);
    }
}

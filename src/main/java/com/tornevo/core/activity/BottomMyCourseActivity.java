package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.MyCourseFragment;

/**
 * The "my courses" list as a screen of its own. The course adapter opens a chosen course from
 * here, saving a folder course in the preferences first.
 */
public class BottomMyCourseActivity extends CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new MyCourseFragment(), null);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.FreeCoursesFragment;

/**
 * Free video classes (extras "title" and "examid", all exams without one), opened from the home
 * tiles; shows FreeCoursesFragment.
 */
public class FreeClassActivity extends CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        arguments.putString("examid", arguments.getString("examid", ""));
        FragmentHost.host(this, new FreeCoursesFragment(), arguments);
        ScreenSetup.setTitleFromExtra(this, "title");
    }
}

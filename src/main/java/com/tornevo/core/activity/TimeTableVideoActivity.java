package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.TimetableFragment;

/**
 * Videos of the time table (extra "title"), opened from the home tiles; shows TimetableFragment.
 */
public class TimeTableVideoActivity extends CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new TimetableFragment(), null);
        ScreenSetup.setTitleFromExtra(this, "title");
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.LiveTimetableFragment;

/**
 * Time table (extra "title"), opened from the drawer's Timetable row and the home tiles; shows
 * LiveTimetableFragment, one row per class title.
 */
public class TableActivity extends CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new LiveTimetableFragment(), null);
        ScreenSetup.setTitleFromExtra(this, "title");
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.ui.SyllabusFragment;
import app.listeners.CheckoutActivity;

/**
 * Syllabus (SyllabusFragment: study material of type 11), opened from the home tiles and the drawer (extra "title").
 */
public class SyllabusActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new SyllabusFragment(), null);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.YoutubeClassFragment;

/**
 * Free courses of an exam (extras "examid", "examName"): the exam's YouTube classes
 * (YoutubeClassFragment).
 */
public class FreeCourseActivity extends CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new YoutubeClassFragment(), null);
    }
}

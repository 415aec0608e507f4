package com.tornevo.core.activity;

import android.os.Bundle;

import com.acharya.classes.R;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.ProfileImageFragment;

/**
 * Live doubts with a teacher, opened from the home tiles: hosts the live doubts page
 * (ProfileImageFragment, the course tab's page), titled by the extra "title".
 */
public class LiveDoubtsActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.live_doubts);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new ProfileImageFragment(), null);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.acharya.classes.R;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.JobsCategoryFragment;

/**
 * Job alerts, opened from the home tiles (extra "title"): JobsCategoryFragment (a tab for each kind of
 * alert), in cf_fragment_container, where an alert's web link opens its page (ClickActionHandler kind 11).
 */
public class JobAlertActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new JobsCategoryFragment(), null, R.id.cf_fragment_container);
    }
}

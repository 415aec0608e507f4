package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.NavigationLiveFragment;

/**
 * Featured live classes (extra "title"), opened from the home tiles; shows NavigationLiveFragment.
 */
public class NavigationLiveClassActivity extends CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        FragmentHost.host(this, new NavigationLiveFragment(), null);
    }
}

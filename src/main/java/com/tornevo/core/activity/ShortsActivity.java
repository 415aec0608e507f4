package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.ShortsFragment;

/**
 * Short videos, opened from the home tiles; shows ShortsFragment.
 */
public class ShortsActivity extends CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new ShortsFragment(), null);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.CurrentAffairsBytesFragment;

/**
 * Current affairs as bytes (one picture a page, swiped up), opened from the home tiles.
 */
public class CurrentAffairsByteActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new CurrentAffairsBytesFragment(), null);
    }
}

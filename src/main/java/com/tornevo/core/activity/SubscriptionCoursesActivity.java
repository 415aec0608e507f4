package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.SubscriptionCoursesFragment;

/**
 * The subscription courses (SubscriptionCoursesFragment), opened from the library screen.
 */
public class SubscriptionCoursesActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new SubscriptionCoursesFragment(), null);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.FeedFragment;

/**
 * The feed, opened from the home tiles and the drawer: FeedFragment, with the intent's extras
 * ("courseid", "isFolderCourse"; none for the general feed) as its arguments.
 */
public class FeedActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new FeedFragment(), null);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.NewBlogsFragment;

/**
 * The blog in the newer layout, opened from the home tiles: NewBlogsFragment.
 */
public class NewBlogActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new NewBlogsFragment(), null);
    }
}

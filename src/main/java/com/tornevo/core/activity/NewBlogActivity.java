package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.NewBlogsFragment;

/**
 * The blog in the newer layout, opened from the home tiles (extra "title"): NewBlogsFragment.
 */
public class NewBlogActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new NewBlogsFragment(), null);
    }
}

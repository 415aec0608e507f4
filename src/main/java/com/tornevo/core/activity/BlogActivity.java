package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.NewBlogsFragment;

/**
 * The blog, opened from the home tiles: the same list as NewBlogActivity (NewBlogsFragment),
 * titled by the extra "title".
 */
public class BlogActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new NewBlogsFragment(), null);
    }
}

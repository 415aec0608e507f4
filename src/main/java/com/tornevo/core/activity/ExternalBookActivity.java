package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.config.AppConfig;
import app.listeners.CheckoutActivity;
import app.ui.EBookFragment;

/**
 * Books sold through an external store, opened from the home tiles: the web store list
 * (EBookFragment), titled by the extra "title" or the web store's title.
 */
public class ExternalBookActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(AppConfig.getWebStoreTitle());
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new EBookFragment(), null);
    }
}

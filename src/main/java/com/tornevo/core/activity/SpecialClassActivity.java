package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.SpecialClassFragment;

/**
 * Special classes (extra "title"), opened from the home tiles; shows SpecialClassFragment.
 */
public class SpecialClassActivity extends CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new SpecialClassFragment(), null);
        ScreenSetup.setTitleFromExtra(this, "title");
    }
}

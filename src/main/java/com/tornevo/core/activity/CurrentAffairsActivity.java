package com.tornevo.core.activity;

import android.os.Bundle;

import com.acharya.classes.R;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.CurrentAffairsFragment;

/**
 * Current affairs, opened from the home tiles: the current affairs tabs (CurrentAffairsFragment),
 * whose quiz tab opens a quiz in this screen's container, cf_fragment_container.
 */
public class CurrentAffairsActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new CurrentAffairsFragment(getIntent().getStringExtra("title")), null, R.id.cf_fragment_container);
    }
}

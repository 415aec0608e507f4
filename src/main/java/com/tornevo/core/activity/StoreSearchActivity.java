package com.tornevo.core.activity;

import android.os.Bundle;

import com.acharya.classes.R;

/**
 * Search in the store, opened from the study material screen; its back button closes it. The
 * search screen, with its request sent for the screen "Store" (unless the extra "ScreenName" says
 * otherwise).
 */
public class StoreSearchActivity extends SearchActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra("ScreenName")) {
            getIntent().putExtra("ScreenName", "Store");
        }
        super.onCreate(savedInstanceState);
        setTitle(R.string.search);
    }
}

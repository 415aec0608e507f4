package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import app.ui.FreeTestSeriesFragment;

/**
 * Previous years' papers, opened from the home tiles: the free test series (FreeTestSeriesFragment),
 * whose tests open over the list as on the test-series screen.
 */
public class PreviousYearsPaperActivity extends TestSeriesActivity {

    @Override
    protected Fragment listFragment() {
        return new FreeTestSeriesFragment();
    }
}

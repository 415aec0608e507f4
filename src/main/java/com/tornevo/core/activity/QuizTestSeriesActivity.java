package com.tornevo.core.activity;

import android.os.Bundle;

import com.acharya.classes.R;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.callback2.VideoInfoView;
import app.listeners.CheckoutActivity;
import app.ui.QuizTestSeriesFragment;
import app.ui.TestSeriesDetailFragment;

/**
 * Quiz test series, opened from the home tiles (QuizTestSeriesFragment). A series tapped in the
 * list (selected by the list, showVideoUrl) shows its tests (TestSeriesDetailFragment) over the
 * list; buying opens the checkout through showVideoInfo.
 */
public class QuizTestSeriesActivity extends CheckoutActivity implements VideoInfoView {
    /** "0" while the series on show can be bought, "1" when it is owned or free. */
    public String paidFlag = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new QuizTestSeriesFragment(getIntent().getStringExtra("title")), null);
    }

    /** Opens the checkout for an item: its id, purchase type key, name and price. */
    @Override
    public void showVideoInfo(int itemId, int itemType, String name, String price) {
        initiatePayment(itemId, itemType, name, price, 0, 0);
    }

    /** The same checkout with the arguments in the other order (type, id, price, name). */
    @Override
    public void showVideoDetails(int itemType, int itemId, String price, String name) {
        showVideoInfo(itemId, itemType, name, price);
    }

    @Override
    public void showVideoUrl(String flag) {
        paidFlag = flag;
        TestSeriesDetailFragment tests = new TestSeriesDetailFragment();
        tests.setArguments(new Bundle());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_host, tests)
                .addToBackStack("TestSeriesDetailFragment").commit();
    }

    /** Shows a label for the item under the title. */
    @Override
    public void showVideoQuality(int code, String label) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(label);
        }
    }
}

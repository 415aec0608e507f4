package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import com.tornevo.core.utils.TestSeriesTabs;
import com.tornevo.core.utils.ScreenSetup;

import app.callback2.VideoInfoView;
import app.listeners.CheckoutActivity;
import app.ui.TestSeriesFragment;
import app.ui.TestTitleFragment;

/**
 * Test series, opened from the home tiles. Buying a series from the list opens the checkout
 * through showVideoInfo; showVideoUrl, called when a series is tapped (the list has selected it),
 * records whether it still has to be bought and shows its tests (TestTitleFragment) over the list.
 */
public class TestSeriesActivity extends CheckoutActivity implements VideoInfoView {
    /** "0" while the series on show can be bought, "1" when it is owned or free. */
    public String paidFlag = "1";
    /** The screen's test series view model (the selected series, PaidFlagSupplier). */
    public TestSeriesViewModel testSeriesResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        testSeriesResponse = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        TestSeriesTabs.host(this, listFragment());
    }

    /** The list the screen opens on: every test series. */
    protected Fragment listFragment() {
        return new TestSeriesFragment();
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
        TestTitleFragment tests = new TestTitleFragment();
        tests.setStatus(flag);
        // The fragment loads the series' tests when it resumes with its refresh flag set.
        tests.setRefresh(true);
        // Its PDF (OMR) and subjective tests are on the other tabs (issue 14).
        TestSeriesTabs.show(this, tests);
    }

    /** Shows a label for the item under the title. */
    @Override
    public void showVideoQuality(int code, String label) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(label);
        }
    }
}

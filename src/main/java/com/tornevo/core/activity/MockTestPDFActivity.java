package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.ui.MockTestPdfFragment;
import app.listeners.CheckoutActivity;

/**
 * Mock-test papers (MockTestPdfFragment: study material of type 7), opened from the home tiles (extra "title").
 */
public class MockTestPDFActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new MockTestPdfFragment(), null);
    }
}

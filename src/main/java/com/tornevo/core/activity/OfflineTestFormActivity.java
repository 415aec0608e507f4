package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.callback2.LoadingView;
import app.listeners.CheckoutActivity;
import app.ui.OfflineTestFormFragment;

/**
 * Registration form for an offline test (OfflineTestFormFragment), opened for the test series the
 * opening screen stored as the offline test series; the screen closes once the form is posted.
 */
public class OfflineTestFormActivity extends CheckoutActivity implements LoadingView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new OfflineTestFormFragment(this), null);
    }

    /** The form was posted: the registration is done. */
    @Override
    public void showLoadingPage() {
        finish();
    }

    @Override
    public void hideLoadingPage() {
    }
}

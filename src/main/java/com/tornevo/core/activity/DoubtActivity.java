package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.CustomDoubtsFragment;

/**
 * The doubts forum, opened from the home tiles (with "isMyDoubt" false: everyone's doubts) and the
 * drawer's My doubts (no extra: the user's own doubts): CustomDoubtsFragment, with the intent's
 * extras as its arguments.
 */
public class DoubtActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new CustomDoubtsFragment().newInstance(getIntent().getBooleanExtra("isMyDoubt", true), false, false), null);
    }
}

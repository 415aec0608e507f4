package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.VideoDoubtFragment;

/**
 * Video doubts (the home's Video Doubts tile): hosts VideoDoubtFragment, with the intent's extras
 * (its "isPurchased") as the fragment's arguments.
 */
public class VideoDoubtActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHost.host(this, new VideoDoubtFragment(), null);
    }
}

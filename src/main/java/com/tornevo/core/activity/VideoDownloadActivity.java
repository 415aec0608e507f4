package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.ui.DownloadFragment;
import app.listeners.CheckoutActivity;

/**
 * The downloads screen (DownloadFragment: downloaded videos and PDFs), opened from the drawer's Downloads row and the video pages; extra "tab" picks the tab.
 */
public class VideoDownloadActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new DownloadFragment(getIntent().getIntExtra("tab", 0)), null);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.ui.DownloadFragment;
import app.listeners.CheckoutActivity;

/**
 * The downloads screen (DownloadFragment), opened from the PDF viewer's download button; extra "tab" picks the tab (1: PDFs).
 */
public class DownloadsActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new DownloadFragment(getIntent().getIntExtra("tab", 0)), null);
    }
}

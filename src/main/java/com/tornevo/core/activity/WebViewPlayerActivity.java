package com.tornevo.core.activity;

import app.binding.LoginBinding;
import app.listeners.CheckoutActivity;

/**
 * Web player for a recorded class. Its screen is not built yet: DownloadQualityRunnable (kind 1)
 * writes the download sizes onto its binding's download buttons.
 */
public class WebViewPlayerActivity extends CheckoutActivity {
    public static int INIT_TRIGGER;
    public LoginBinding binding;
}

package com.tornevo.core.activity;

/**
 * Web player for a recorded class.
 */
public class WebViewPlayerActivity extends androidx.appcompat.app.AppCompatActivity {
}

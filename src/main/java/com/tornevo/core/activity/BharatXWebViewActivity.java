package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web page of the BharatX instalment checkout, opened when a BharatX link is ready.
 * Loads the page of the extra "url" in a web view.
 */
public class BharatXWebViewActivity extends androidx.appcompat.app.AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

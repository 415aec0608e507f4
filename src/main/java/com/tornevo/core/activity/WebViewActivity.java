package com.tornevo.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.acharya.classes.R;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.utils.ScreenSetup;

import app.listeners.WebViewDownloadListener;

/**
 * Shows a web page (extras "url", "title"; "rotate" allows landscape, "enableScreenshot" false
 * blocks screenshots, "hideToolbar" hides the action bar). With "goBack", Back goes back in the
 * page history before it closes the screen. A PDF the page hands over is downloaded
 * (WebViewDownloadListener).
 */
public class WebViewActivity extends AppCompatActivity {
    private WebView webView;
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().getBooleanExtra("rotate", false)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (getIntent().hasExtra("enableScreenshot") && !getIntent().getBooleanExtra("enableScreenshot", true)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (getIntent().getBooleanExtra("hideToolbar", false) && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ScreenSetup.setTitleFromExtra(this, "title");
        url = getIntent().getStringExtra("url");
        webView = ScreenSetup.showWebPage(this, url);
        webView.setDownloadListener(new WebViewDownloadListener(this));
    }

    /** Once the PDF is queued, the page gives way to the downloading message. */
    public void showEmptyState() {
        TextView message = new TextView(this);
        message.setText(R.string.downloading_file);
        setContentView(message);
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("goBack", false) && webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

package com.tornevo.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.utils.ScreenSetup;

/**
 * Shows a web page (extras "url", "title"; "rotate" allows landscape, "enableScreenshot" false
 * blocks screenshots, "hideToolbar" hides the action bar). With "goBack", Back goes back in the
 * page history before it closes the screen.
 */
public class WebViewActivity extends AppCompatActivity {
    private WebView webView;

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
        webView = ScreenSetup.showWebPage(this, getIntent().getStringExtra("url"));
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

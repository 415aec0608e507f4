package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.acharya.classes.R;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.StockTrackerPageClient;

/**
 * A tracked company's page (extras "title" and "id"): the tracker page of the company's id, shown
 * once loaded, with the tracker script StockTrackerPageClient adds to it.
 */
public class StockTrackerWebViewActivity extends AppCompatActivity {
    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        setContentView(binding.root);
        ScreenSetup.setTitleFromExtra(this, "title");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new StockTrackerPageClient(this));
        binding.webView.loadUrl(getString(R.string.stock_tracker_url) + getIntent().getStringExtra("id"));
    }

    /** The page and the spinner shown until it has loaded. */
    public static final class Binding {
        public final LinearLayout root;
        public final WebView webView;
        public final ProgressBar progressBar;

        Binding(AppCompatActivity activity) {
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            progressBar = new ProgressBar(activity);
            webView = new WebView(activity);
            webView.setVisibility(View.GONE);
            root.addView(progressBar);
            root.addView(webView, new LinearLayout.LayoutParams(-1, -1));
        }
    }
}

package com.tornevo.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Steps that many screens built in code take alike: the title from an intent extra, a field of a
 * form, the end of a form's request, a loading spinner over the screen, a list under a
 * pull-to-refresh, and a web page as the whole screen.
 */
public final class ScreenSetup {
    private ScreenSetup() {
    }

    /** Shows the intent extra under key as the screen's title; without that extra the title stays. */
    public static void setTitleFromExtra(Activity activity, String key) {
        String title = activity.getIntent().getStringExtra(key);
        if (title != null) {
            activity.setTitle(title);
        }
    }

    /** Adds a text field with the hint and input type to the form, and returns it. */
    public static EditText addField(LinearLayout form, int hint, int inputType) {
        EditText field = new EditText(form.getContext());
        field.setHint(hint);
        field.setInputType(inputType);
        form.addView(field);
        return field;
    }

    /** Adds a button with the text and click listener to the form, and returns it. */
    public static Button addButton(LinearLayout form, int text, View.OnClickListener listener) {
        Button button = new Button(form.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        form.addView(button);
        return button;
    }

    /** A form's request has answered: its progress hides and the submit button can be tapped again. */
    public static void endRequest(ProgressBar progress, Button submit) {
        progress.setVisibility(View.GONE);
        submit.setEnabled(true);
        submit.setClickable(true);
    }

    /** Adds a hidden progress spinner centred over the screen's content, and returns it. */
    public static ProgressBar addLoadingOverlay(Activity activity) {
        ProgressBar loadingView = new ProgressBar(activity);
        loadingView.setVisibility(View.GONE);
        activity.addContentView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return loadingView;
    }

    /** Makes the list the screen's content, under a pull-to-refresh that calls onRefresh; returns the pull-to-refresh. */
    public static SwipeRefreshLayout showRefreshableList(Activity activity, View list, SwipeRefreshLayout.OnRefreshListener onRefresh) {
        SwipeRefreshLayout refreshLayout = new SwipeRefreshLayout(activity);
        refreshLayout.addView(list);
        refreshLayout.setOnRefreshListener(onRefresh);
        activity.setContentView(refreshLayout);
        return refreshLayout;
    }

    /**
     * Makes a web view (JavaScript and DOM storage on, links open inside it) the screen's content
     * and loads the url into it when there is one; returns the web view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static WebView showWebPage(Activity activity, String url) {
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        activity.setContentView(webView);
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}

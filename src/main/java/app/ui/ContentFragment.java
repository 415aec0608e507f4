package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ActionRouter;

/**
 * Shows the HTML text given as argument "content" in a web view; pull to refresh (ActionRouter
 * kind 11) loads it again.
 */
public class ContentFragment extends Fragment {
    public SwipeRefreshLayout swipeRefresh;
    public WebView webView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        webView = new WebView(inflater.getContext());
        swipeRefresh.addView(webView);
        swipeRefresh.setOnRefreshListener(new ActionRouter(this, 11));
        loadData();
        return swipeRefresh;
    }

    /** Loads the content into the web view and ends a running refresh. */
    public void loadData() {
        String content = getArguments() != null ? getArguments().getString("content", "") : "";
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        swipeRefresh.setRefreshing(false);
    }
}

package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.QuickLinksViewModel;

import app.adapter.QuickLinkAdapter;
import app.listeners.ActivityCallbacks;
import app.listeners.CheckoutActivity;

import java.util.List;

/**
 * Quick links, opened from the home tiles. The links come from the quick links view model (from
 * the first page on each pull to refresh); a link opens in the web view screen.
 */
public class QuickLinksActivity extends CheckoutActivity implements QuickLinkAdapter.QuickLinkListener {
    public QuickLinkAdapter adapter;
    public QuickLinksViewModel quickLinksViewModel;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        adapter = new QuickLinkAdapter(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshLayout = ScreenSetup.showRefreshableList(this, list, new ActivityCallbacks(this, 6));
        quickLinksViewModel = new ViewModelProvider(this).get(QuickLinksViewModel.class);
        quickLinksViewModel.getQuickLinks(this, 0);
    }

    /** Adds a page of links to the list. */
    public final void showQuickLinks(List<QuickLinkDataModel> links) {
        refreshLayout.setRefreshing(false);
        if (links != null) {
            adapter.quickLinks.addAll(links);
        }
        adapter.notifyDataSetChanged();
    }

    /** Opens a link in the web view screen. */
    public final void openQuickLink(QuickLinkDataModel link) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", link.getLink());
        intent.putExtra("title", link.getTitle());
        startActivity(intent);
    }
}

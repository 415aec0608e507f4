package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.adapter.TestSectionAdapter;
import app.callback2.TestSectionView;
import app.listeners.ActivityCallbacks;
import app.listeners.CheckoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Sections of the selected test. The list comes from the test-series view model; pulling down
 * (ActivityCallbacks kind 7) loads it again. An optional section tapped (DispatchingClickListener
 * kind 21) goes on to the test (TestActivity) with it and the test's mandatory sections.
 */
public class TestSectionActivity extends CheckoutActivity implements TestSectionView {
    public TestSeriesViewModel testSeriesViewModel;
    public TestSectionView testSectionListener;
    public RecyclerView list;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSectionListener = this;
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = ScreenSetup.showRefreshableList(this, list, new ActivityCallbacks(this, 7));
        testSeriesViewModel.fetchTestSectionList(testSectionListener);
    }

    @Override
    public void showTestSections(List<TestSectionServerModel> data) {
        refreshLayout.setRefreshing(false);
        list.setAdapter(new TestSectionAdapter(data, this));
    }

    /** A section is locked while this screen is disabled. */
    @Override
    public boolean isTestSectionLocked(TestSectionServerModel section) {
        return !list.isEnabled();
    }

    @Override
    public void showTestSection(TestSectionServerModel section) {
        refreshLayout.setRefreshing(false);
        setTitle(section.getSectionTitle());
        ArrayList<String> sections = new ArrayList<>();
        for (TestSectionServerModel each : ((TestSectionAdapter) list.getAdapter()).sections) {
            if (each == section || !"1".equals(each.getIsOptional())) {
                sections.add(each.getSectionTitle());
            }
        }
        startActivity(new Intent(this, TestActivity.class).putStringArrayListExtra("sections", sections));
        finish();
    }

    @Override
    public void setTestSectionEnabled(boolean enabled) {
        list.setEnabled(enabled);
    }

    @Override
    public void setTestSectionVisible(boolean visible) {
        list.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}

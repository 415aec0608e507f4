package com.tornevo.core.utils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

import app.ui.NewTestPdfFragment;
import app.ui.SubjectiveTestFragment;

/**
 * The test-series screen's container: a tab strip over the fragment_host container. The strip is
 * hidden on the series list and shows the open series' contents, its tests (the fragment given),
 * its PDF and OMR tests (NewTestPdfFragment) and its subjective tests (SubjectiveTestFragment).
 */
public final class TestSeriesTabs {
    private TestSeriesTabs() {
    }

    /** Sets the tab strip and the container as the content view and adds the fragment (the series list) to it. */
    public static void host(FragmentActivity activity, Fragment fragment) {
        TabLayout tabs = layout(activity);
        Bundle arguments = activity.getIntent().getExtras();
        if (arguments != null && fragment.getArguments() == null) {
            fragment.setArguments(arguments);
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.findFragmentById(R.id.fragment_host) == null) {
            manager.beginTransaction().replace(R.id.fragment_host, fragment).commit();
        }
        // Back from a series' contents returns to the list, which has no tabs.
        manager.addOnBackStackChangedListener(() -> tabs.setVisibility(manager.getBackStackEntryCount() > 0 ? View.VISIBLE : View.GONE));
    }

    /** Sets the tab strip (hidden) and the container as the content view. */
    public static TabLayout layout(FragmentActivity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(activity);
        tabs.setId(R.id.tab_layout);
        tabs.setVisibility(View.GONE);
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_host);
        root.addView(tabs);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        activity.setContentView(root);
        return tabs;
    }

    /** Opens the selected series' contents over the list, on its tests; the tabs switch between the kinds of test. */
    public static void show(FragmentActivity activity, Fragment tests) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // A screen with no list under the contents (NewTestTitleActivity) shows the strip at once
        // and swaps its pages in place.
        boolean overList = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host) != null;
        if (!overList) {
            tabs.setVisibility(View.VISIBLE);
        }
        tabs.clearOnTabSelectedListeners();
        tabs.removeAllTabs();
        tabs.addTab(tabs.newTab().setText(R.string.series_tests));
        tabs.addTab(tabs.newTab().setText(R.string.series_pdf_tests));
        tabs.addTab(tabs.newTab().setText(R.string.series_subjective_tests));
        open(activity, tests, false, overList);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                open(activity, position == 0 ? tests : position == 1 ? new NewTestPdfFragment() : new SubjectiveTestFragment(), true, overList);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** One back-stack entry over the list: a tab change replaces the page on show. */
    private static void open(FragmentActivity activity, Fragment page, boolean switching, boolean overList) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (!overList) {
            manager.beginTransaction().replace(R.id.fragment_host, page).commit();
            return;
        }
        if (switching) {
            manager.popBackStackImmediate();
        }
        manager.beginTransaction().replace(R.id.fragment_host, page).addToBackStack("TestSeriesContent").commit();
    }
}

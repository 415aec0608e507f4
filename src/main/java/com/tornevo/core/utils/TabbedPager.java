package com.tornevo.core.utils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * The notes screens' content: a tab strip over a pager (id view_pager), and a message shown in
 * their place when there is nothing to page through.
 */
public final class TabbedPager {
    public final TabLayout tabs;
    public final ViewPager pager;
    public final TextView emptyText;

    public TabbedPager(Activity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        tabs = new TabLayout(activity);
        root.addView(tabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        emptyText = new TextView(activity);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText);
        pager = new ViewPager(activity);
        pager.setId(R.id.view_pager);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        activity.setContentView(root);
    }

    /** Pages through adapter, one tab a page under the titles given. */
    public void showPages(PagerAdapter adapter, List<String> titles) {
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
        for (int i = 0; i < titles.size(); i++) {
            tabs.getTabAt(i).setText(titles.get(i));
        }
    }

    public void showMessage(CharSequence message) {
        emptyText.setText(message);
        emptyText.setVisibility(View.VISIBLE);
    }
}

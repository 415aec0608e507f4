package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.NoteViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.NoteCategoryPagerAdapter;
import app.listeners.CheckoutActivity;

/**
 * Notes, opened from the home tiles (extra "title"): a tab for each notes category
 * (NoteCategoryPagerAdapter, a NoteFragment each), or a no-data text when there is none.
 */
public class NoteActivity extends CheckoutActivity {
    public final ArrayList<NoteCategoryModel> categories = new ArrayList<>();
    public TabLayout tabs;
    public ViewPager pager;
    public TextView emptyText;
    public NoteCategoryPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tabs = new TabLayout(this);
        root.addView(tabs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        emptyText = new TextView(this);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText);
        pager = new ViewPager(this);
        pager.setId(R.id.view_pager);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        adapter = new NoteCategoryPagerAdapter(getSupportFragmentManager(), categories);
        pager.setAdapter(adapter);
        tabs.setupWithViewPager(pager);
        new ViewModelProvider(this).get(NoteViewModel.class).getNoteCategories(this);
    }

    public final void showCategories(List<NoteCategoryModel> list) {
        categories.clear();
        categories.addAll(list);
        adapter.notifyDataSetChanged();
        for (int i = 0; i < categories.size(); i++) {
            tabs.getTabAt(i).setText(categories.get(i).getCategory());
        }
    }

    public final void hideCategories() {
        emptyText.setText(R.string.no_data_available);
        emptyText.setVisibility(View.VISIBLE);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.utils.TabbedPager;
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
    public TabbedPager screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        screen = new TabbedPager(this);
        new ViewModelProvider(this).get(NoteViewModel.class).getNoteCategories(this);
    }

    public final void showCategories(List<NoteCategoryModel> list) {
        List<String> titles = new ArrayList<>();
        for (NoteCategoryModel category : list) {
            titles.add(category.getCategory());
        }
        screen.showPages(new NoteCategoryPagerAdapter(getSupportFragmentManager(), new ArrayList<>(list)), titles);
    }

    public final void hideCategories() {
        screen.showMessage(getString(R.string.no_data_available));
    }
}

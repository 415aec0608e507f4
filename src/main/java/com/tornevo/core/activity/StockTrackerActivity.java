package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.viewmodel.StockViewModel;

import app.adapter.StockTrackerAdapter;
import app.binding.ScreenBinding;
import app.callback2.StockTrackerView;
import app.listeners.CheckoutActivity;
import app.listeners.StockSearchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock tracker (extra "title"), opened from the home tiles: the search field's search action
 * (StockSearchListener) lists the matching companies; a company's bookmark adds it to or removes it
 * from the bookmarked list shown below, and a company opens its page (StockTrackerWebViewActivity).
 * The back arrow of its bar calls handleClick, which closes the screen.
 */
public class StockTrackerActivity extends CheckoutActivity implements StockTrackerView, StockTrackerAdapter.Listener {
    public static int CLASS_INIT;
    public ScreenBinding binding;
    public StockViewModel stockViewModel;
    public final List<StockTrackerDataModel> bookmarks = new ArrayList<>();
    public StockTrackerAdapter companyAdapter, bookmarkAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_tracker);
        ScreenSetup.setTitleFromExtra(this, "title");
        RecyclerView companies = findViewById(R.id.companies), bookmarked = findViewById(R.id.bookmarks);
        binding = new ScreenBinding((LinearLayout) findViewById(R.id.stock_tracker), companies, null,
                (ProgressBar) findViewById(R.id.progress), null, bookmarked, (EditText) findViewById(R.id.search_text), null);
        companyAdapter = new StockTrackerAdapter(this, bookmarks, false);
        bookmarkAdapter = new StockTrackerAdapter(this, bookmarks, true);
        companies.setLayoutManager(new LinearLayoutManager(this));
        companies.setAdapter(companyAdapter);
        bookmarked.setLayoutManager(new LinearLayoutManager(this));
        bookmarked.setAdapter(bookmarkAdapter);
        ((EditText) binding.subtitleView).setOnEditorActionListener(new StockSearchListener(this));
        stockViewModel = new ViewModelProvider(this).get(StockViewModel.class);
    }

    @Override
    public void showStockTrackers(List<StockTrackerDataModel> trackers) {
        ((ProgressBar) binding.imageView).setVisibility(android.view.View.GONE);
        companyAdapter.differ.submitList(trackers);
    }

    @Override
    public void onBookmarkToggled(boolean bookmarked, StockTrackerDataModel model, boolean remove) {
        if (bookmarked) {
            bookmarks.add(model);
        } else {
            bookmarks.remove(model);
        }
        bookmarkAdapter.differ.submitList(new ArrayList<>(bookmarks));
        companyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCompanyClicked(StockTrackerDataModel model) {
        Intent intent = new Intent(this, StockTrackerWebViewActivity.class);
        intent.putExtra("title", model.getTitle());
        intent.putExtra("id", model.getId());
        startActivity(intent);
    }

    /** The bar's back arrow: leaves the tracker. */
    public final void handleClick() {
        finish();
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SearchRequestModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.StoreProductAdapter;
import app.callback2.ProductListView;

/**
 * Search in the store, opened from the study material screen; its back button closes it. The
 * search screen, with its request sent for the screen "Store" (unless the extra "ScreenName" says
 * otherwise) as the store's search (searchStore): it lists the matching products, each opening its
 * product page (StoreProductAdapter).
 */
public class StoreSearchActivity extends SearchActivity implements ProductListView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra("ScreenName")) {
            getIntent().putExtra("ScreenName", "Store");
        }
        super.onCreate(savedInstanceState);
        setTitle(R.string.search);
    }

    @Override
    public void send(SearchRequestModel request) {
        setCourseLoading(true);
        searchViewModel.searchStore(this, request);
    }

    @Override
    public void showProductItems(List<? extends ProductDataItem> items) {
        showProducts(new ArrayList<>(items));
    }

    @Override
    public void showProductsEmpty() {
        showProducts(new ArrayList<>());
    }

    @Override
    public void showProducts(List<ProductDataItem> items) {
        setCourseLoading(false);
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        StoreProductAdapter adapter = new StoreProductAdapter(this, this);
        adapter.products.addAll(items);
        list.setAdapter(adapter);
    }
}

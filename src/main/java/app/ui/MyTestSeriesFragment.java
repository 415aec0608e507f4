package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * The "Test Series" tab of My Purchases: the test series the user owns (paid flag "1"). Tapping
 * one selects it and opens the test series screen; pull to refresh fetches the list again.
 */
public class MyTestSeriesFragment extends TestSeriesListFragment {
    private TextView emptyText;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        android.widget.FrameLayout frame = new android.widget.FrameLayout(inflater.getContext());
        emptyText = new TextView(inflater.getContext());
        emptyText.setText(com.acharya.classes.R.string.no_data_found);
        emptyText.setVisibility(View.GONE);
        frame.addView(newList(inflater.getContext()));
        frame.addView(emptyText);
        swipeRefresh.addView(frame);
        return swipeRefresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh.setOnRefreshListener(() -> viewModel.fetchAllTestSeries(this));
        viewModel.fetchAllTestSeries(this);
    }

    @Override
    protected Intent testSeriesIntent(TestSeriesModel item) {
        return super.testSeriesIntent(item).putExtra("title", item.getTitle());
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> data) {
        swipeRefresh.setRefreshing(false);
        items.clear();
        if (data != null) {
            for (TestSeriesModel series : data) {
                if ("1".equals(series.isPaid())) {
                    items.add(series);
                }
            }
        }
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideTestSeries() {
        showTestSeriesList(null);
    }

    @Override
    public void showTestSeriesItem(TestSeriesModel data) {
    }

    @Override
    public void hideTestSeriesLoader() {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }
}

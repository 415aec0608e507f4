package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

import app.listeners.ActivityCallbacks;

/**
 * The test series of one course (arguments "courseId" and "testSeriesFilter", the folder-wise flag).
 * Pull to refresh runs ActivityCallbacks kind 15, which fetches them again; tapping a series selects
 * it and opens the test series screen.
 */
public class TestSeriesByCourseFragment extends TestSeriesListFragment {
    public static final int CLASS_INIT = 0;

    public String courseId;
    public String testSeriesFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
            testSeriesFilter = getArguments().getString("testSeriesFilter", "0");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        swipeRefresh.addView(newList(inflater.getContext()));
        return swipeRefresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeRefresh.setOnRefreshListener(new ActivityCallbacks(this, 15));
        viewModel.fetchTestSeriesByCourseID(this, courseId, testSeriesFilter);
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> data) {
        swipeRefresh.setRefreshing(false);
        items.clear();
        if (data != null) items.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideTestSeries() {
        swipeRefresh.setRefreshing(false);
        items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTestSeriesItem(TestSeriesModel data) {
        if (data != null && !items.contains(data)) {
            items.add(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideTestSeriesLoader() {
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
        if (items.isEmpty() && context != null) {
            Toast.makeText(context, "No test series found", Toast.LENGTH_SHORT).show();
        }
    }
}

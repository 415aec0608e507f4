package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callback2.TestSeriesListView;
import app.listeners.ActivityCallbacks;

/**
 * The test series of one course (arguments "courseId" and "testSeriesFilter", the folder-wise flag).
 * Pull to refresh runs ActivityCallbacks kind 15, which fetches them again; tapping a series selects
 * it and opens the test series screen.
 */
public class TestSeriesByCourseFragment extends BasePaymentFragment implements TestSeriesListView {
    public static final int CLASS_INIT = 0;

    public TestSeriesViewModel viewModel;
    public String courseId;
    public String testSeriesFilter;
    public SwipeRefreshLayout swipeRefresh;
    private final List<TestSeriesModel> items = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TestSeriesModel item = items.get(position);
            ((TextView) holder.itemView).setText(item.getTitle());
            holder.itemView.setOnClickListener(v -> openTestSeries(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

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
        RecyclerView recycler = new RecyclerView(inflater.getContext());
        recycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recycler.setAdapter(adapter);
        swipeRefresh.addView(recycler);
        return swipeRefresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        swipeRefresh.setOnRefreshListener(new ActivityCallbacks(this, 15));
        viewModel.fetchTestSeriesByCourseID(this, courseId, testSeriesFilter);
    }

    private void openTestSeries(TestSeriesModel item) {
        viewModel.setSelectedTestSeries(item);
        startActivity(new Intent(requireContext(), TestSeriesActivity.class));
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
    public void showQuizTestSeries(QuizTestSeriesDataModel data) {
    }

    @Override
    public void showQuizTestSeriesList(List<QuizTestSeriesDataModel> data) {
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

package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/**
 * The "Test Series" tab of My Purchases: the test series the user owns (paid flag "1"). Tapping
 * one selects it and opens the test series screen; pull to refresh fetches the list again.
 */
public class MyTestSeriesFragment extends BasePaymentFragment implements TestSeriesListView {
    public TestSeriesViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    private final List<TestSeriesModel> items = new ArrayList<>();
    private TextView emptyText;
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
            holder.itemView.setOnClickListener(v -> {
                viewModel.setSelectedTestSeries(item);
                Intent intent = new Intent(requireContext(), TestSeriesActivity.class);
                intent.putExtra("title", item.getTitle());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        android.widget.FrameLayout frame = new android.widget.FrameLayout(inflater.getContext());
        RecyclerView recycler = new RecyclerView(inflater.getContext());
        recycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recycler.setAdapter(adapter);
        emptyText = new TextView(inflater.getContext());
        emptyText.setText(com.acharya.classes.R.string.no_data_found);
        emptyText.setVisibility(View.GONE);
        frame.addView(recycler);
        frame.addView(emptyText);
        swipeRefresh.addView(frame);
        return swipeRefresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        swipeRefresh.setOnRefreshListener(() -> viewModel.fetchAllTestSeries(this));
        viewModel.fetchAllTestSeries(this);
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
    public void showQuizTestSeries(QuizTestSeriesDataModel data) {
    }

    @Override
    public void showQuizTestSeriesList(List<QuizTestSeriesDataModel> data) {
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

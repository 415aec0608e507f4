package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
 * Base of the fragments that list test series by title under pull to refresh: tapping one
 * selects it and opens the test series screen. The view model is there from onViewCreated on.
 * Quiz test series are not shown here.
 */
public abstract class TestSeriesListFragment extends BasePaymentFragment implements TestSeriesListView {
    public TestSeriesViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    protected final List<TestSeriesModel> items = new ArrayList<>();
    protected final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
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
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    /** The list of series (vertical, backed by {@link #items}). */
    protected final RecyclerView newList(Context context) {
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        return recycler;
    }

    /** Selects the series and opens the test series screen. */
    protected final void openTestSeries(TestSeriesModel item) {
        viewModel.setSelectedTestSeries(item);
        startActivity(testSeriesIntent(item));
    }

    /** The intent that opens the test series screen for item. */
    protected Intent testSeriesIntent(TestSeriesModel item) {
        return new Intent(requireContext(), TestSeriesActivity.class);
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel data) {
    }

    @Override
    public void showQuizTestSeriesList(List<QuizTestSeriesDataModel> data) {
    }
}

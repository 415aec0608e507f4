package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.acharya.classes.R;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;

import app.adapter.LiveClassesAdapter;
import app.callback2.LiveClassView;
import app.listeners.ActivityCallbacks;

/**
 * The featured live classes list. Pull to refresh runs ActivityCallbacks kind 25, which sets
 * isRefreshing and fetches the first page again; scrolling near the end fetches the next page.
 */
public class NavigationLiveFragment extends BasePaymentFragment implements LiveClassView {
    public boolean isRefreshing;
    public NavigationLiveClassViewModel liveViewModel;
    public LiveClassView liveClassListener;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public LiveClassesAdapter classAdapter;
    private ProgressDialog loadingDialog;
    private int loadedCount;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        swipeRefresh.addView(recyclerView);
        return swipeRefresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        liveViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        liveClassListener = this;
        swipeRefresh.setOnRefreshListener(new ActivityCallbacks(this, 25));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
                // Near the end of a list that grew since the last page, ask for the next page.
                if (dy > 0 && count != 0 && count > loadedCount && manager.findLastVisibleItemPosition() >= count - 3) {
                    loadedCount = count;
                    liveViewModel.fetchNavigationLiveClasses(liveClassListener, count);
                }
            }
        });
        liveViewModel.fetchNavigationLiveClasses(liveClassListener, 0);
    }

    @Override
    public void showLiveClasses(List<NavigationLiveClassDataModel> list) {
        if (getActivity() == null) {
            return;
        }
        swipeRefresh.setRefreshing(false);
        if (classAdapter == null || isRefreshing) {
            isRefreshing = false;
            loadedCount = 0;
            classAdapter = new LiveClassesAdapter(list, requireActivity());
            recyclerView.setAdapter(classAdapter);
        } else {
            classAdapter.notifyDataSetChanged();
        }
        if (list.isEmpty()) {
            Toast.makeText(requireContext(), R.string.no_data_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setLiveLoading(boolean loading) {
        if (loading) {
            if (isRefreshing || getActivity() == null) {
                return;
            }
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage(getString(R.string.loading));
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showEmptyCourses() {
        isRefreshing = false;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
        }
    }
}

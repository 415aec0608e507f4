package com.tornevo.core.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.TimeTableResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.LiveVideoListAdapter;
import app.binding.ListContainerBinding;
import app.ui.TimetableFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The timetable of the user's purchased live classes (type 1) for the timetable screen: the
 * classes fill its list, an empty timetable shows its "no live class" panel and a failure shows
 * the failure text in place of the list (showErrorMessage).
 */
public class TimeTableViewModel extends CustomViewModel {

    public TimeTableViewModel(Application application) {
        super(application);
    }

    /** Loads the timetable into the screen's list; the pull-to-refresh spinner runs meanwhile. */
    public void fetchTimeTable(final TimetableFragment fragment) {
        final ListContainerBinding binding = fragment.binding;
        if (!isOnline()) {
            handleError(fragment, NO_CONNECTION);
            return;
        }
        binding.refreshLayout.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("userid", getUserId());
        params.put("type", "1");
        getApi().getTimeTable(params).enqueue(new Callback<TimeTableResponse>() {
            @Override
            public void onResponse(Call<TimeTableResponse> call, Response<TimeTableResponse> response) {
                binding.refreshLayout.setRefreshing(false);
                if (!isSuccess(response)) {
                    handleErrorAuth(fragment, response.code());
                    handleError(fragment, response.code());
                    return;
                }
                List<LiveVideoModel> classes = response.body().getData();
                binding.adapter.layout.setVisibility(View.GONE);
                if (classes == null || classes.isEmpty()) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    return;
                }
                binding.headerLayout.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                if (binding.recyclerView.getLayoutManager() == null) {
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity));
                }
                binding.recyclerView.setAdapter(new LiveVideoListAdapter(fragment.activity, fragment, classes, fragment.loadingDialog));
            }

            @Override
            public void onFailure(Call<TimeTableResponse> call, Throwable t) {
                binding.refreshLayout.setRefreshing(false);
                handleError(fragment, NO_RESPONSE);
            }
        });
    }
}

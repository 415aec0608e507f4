package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseInstructorAdapter;
import app.callback2.InstructorView;

/**
 * Instructors page of the home screen: a scrolling list that loads the next page of instructors
 * when scrolled to its end. The language toggle (RefreshClickListener kind 2) reads
 * settingsViewModel.
 */
public class HomeFragment2 extends BasePaymentFragment implements InstructorView {
    public SettingViewModel settingsViewModel;
    public DashboardViewModel dashboardViewModel2;
    public CourseInstructorAdapter instructorAdapter;
    public NestedScrollView scrollView;
    public boolean loading;
    private final List<InstructorDataItem> instructors = new ArrayList<>();
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scrollView = new NestedScrollView(inflater.getContext());
        RecyclerView recycler = new RecyclerView(inflater.getContext());
        recycler.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recycler.setNestedScrollingEnabled(false);
        instructorAdapter = new CourseInstructorAdapter(inflater.getContext(), false);
        recycler.setAdapter(instructorAdapter);
        scrollView.addView(recycler, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingsViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        dashboardViewModel2 = new ViewModelProvider(this).get(DashboardViewModel.class);
        scrollListener = () -> {
            View last = scrollView.getChildAt(scrollView.getChildCount() - 1);
            // At the very end of the content the next page starts at the current item count.
            if (last != null && last.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) == 0 && !loading) {
                loading = true;
                dashboardViewModel2.getInstructors(this, instructorAdapter.getItemCount());
            }
        };
        instructors.clear();
        loading = true;
        dashboardViewModel2.getInstructors(this, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onPause() {
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onPause();
    }

    @Override
    public void showInstructors(List<InstructorDataItem> list) {
        loading = false;
        if (list == null || list.isEmpty()) {
            return;
        }
        instructors.addAll(list);
        instructorAdapter.setItems(new ArrayList<>(instructors));
    }
}

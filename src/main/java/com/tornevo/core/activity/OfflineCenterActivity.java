package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

import app.adapter.OfflineCenterAdapter;
import app.callback2.OfflineCenterView;
import app.listeners.CheckoutActivity;

/**
 * Offline centres, opened from the home tiles. A centre opens OfflineCenterCoursesActivity with
 * the extra "centerName".
 */
public class OfflineCenterActivity extends CheckoutActivity implements OfflineCenterView {
    public RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        courseViewModel.fetchOfflineCenters(this);
    }

    @Override
    public void showCenters(List<OfflineCenterModel> centers) {
        findViewById(R.id.empty_text).setVisibility(centers.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new OfflineCenterAdapter(this, centers));
    }

    // This screen lists centres only; their courses show in OfflineCenterCoursesActivity.
    @Override
    public void showCenterCourse(OfflineCenterCourseModel course) {
    }

    @Override
    public void showCenterCourses(List<OfflineCenterCourseModel> courses) {
    }
}

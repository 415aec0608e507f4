package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

import app.adapter.InstructorAdapter2;
import app.callback2.InstructorView;
import app.listeners.CheckoutActivity;

/**
 * The teachers list, opened from the home tiles. A teacher opens TeacherDetailsActivity with the
 * extra "teacher_id".
 */
public class TeachersActivity extends CheckoutActivity implements InstructorView {
    public DashboardViewModel dashboardViewModel;
    public RecyclerView list;
    public InstructorAdapter2 adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        dashboardViewModel.getInstructors(this, 0);
    }

    @Override
    public void showInstructors(List<InstructorDataItem> instructors) {
        findViewById(R.id.empty_text).setVisibility(instructors.isEmpty() ? View.VISIBLE : View.GONE);
        adapter = new InstructorAdapter2(this, instructors);
        list.setAdapter(adapter);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.adapter.TestimonialsAdapter;
import app.callback2.TestimonialsView;
import app.listeners.CheckoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Testimonials approved for display, opened from the testimonial card (extra "testimonial"): the
 * approved testimonials of the dashboard view model in a TestimonialsAdapter.
 */
public class ApprovedTestimonialsActivity extends CheckoutActivity implements TestimonialsView {
    public TestimonialsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.testimonials);
        adapter = new TestimonialsAdapter();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
        new ViewModelProvider(this).get(DashboardViewModel.class).getTestimonials(this);
    }

    @Override
    public void showTestimonials(List<TestimonialsDataModel> testimonials) {
        adapter.differ.submitList(testimonials);
    }

    @Override
    public void showTestimonialsEmpty() {
        adapter.differ.submitList(new ArrayList<>());
    }
}

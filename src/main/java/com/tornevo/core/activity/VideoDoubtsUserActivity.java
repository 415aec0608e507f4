package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import app.adapter.UserVideoDoubtAdapter;
import app.callback2.VideoDoubtView;
import app.listeners.CheckoutActivity;

import java.util.List;

/**
 * The user's own video doubts, opened from the video doubt screen: the doubts of
 * CourseLiveDoubtsViewModel in a UserVideoDoubtAdapter, or a note when there are none.
 */
public class VideoDoubtsUserActivity extends CheckoutActivity implements VideoDoubtView {
    public UserVideoDoubtAdapter adapter;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.my_doubts);
        adapter = new UserVideoDoubtAdapter();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        emptyText = new TextView(this);
        emptyText.setText(R.string.no_doubts_yet);
        emptyText.setVisibility(View.GONE);
        FrameLayout root = new FrameLayout(this);
        root.addView(list);
        root.addView(emptyText);
        setContentView(root);
        new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class).getUserVideoDoubts(this);
    }

    @Override
    public void showVideoDoubtUsers(List<VideoDoubtUserDataModel> users) {
        emptyText.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.differ.submitList(users);
    }
}

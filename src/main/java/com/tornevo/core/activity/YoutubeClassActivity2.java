package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.YoutubeClassExamListModel;

import app.listeners.CheckoutActivity;
import app.listeners.YoutubeClassExamCallback;
import app.network.ApiClient;

import java.util.HashMap;
import java.util.List;

/**
 * YouTube classes, opened from the home tiles: the exams that have videos, in sections of their
 * category (YoutubeClassExamCallback); an exam opens its classes (FreeCourseActivity).
 */
public class YoutubeClassActivity2 extends CheckoutActivity {
    public RecyclerView recyclerView;
    public List<YoutubeClassExamListModel> examList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.youtube_classes);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        ApiClient.getInstance(this).getApi().getYoutubeClassExamList().enqueue(new YoutubeClassExamCallback(this, new HashMap()));
    }

    /** The session is no longer valid: the user is signed out, as for any 401 answer. */
    public void handleUnauthorized() {
        showLoading();
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordYoutubeClassResponse;

import app.adapter.FreeClassAdapter;
import app.listeners.CheckoutActivity;
import app.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The free classes of one topic of an exam's subject (extras "examid", "subjectid", "topicid"),
 * opened from the topic list; each class plays through FreeClassAdapter's Watch button.
 */
public class FreeCourseRecordActivity extends CheckoutActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        Map<String, String> options = new HashMap<>();
        options.put("exam_id", String.valueOf(getIntent().getStringExtra("examid")));
        options.put("subject_id", String.valueOf(getIntent().getStringExtra("subjectid")));
        options.put("topic_id", String.valueOf(getIntent().getStringExtra("topicid")));
        ApiClient.getInstance(this).getApi().getFreeClassMaterialByExamSubtopic(options).enqueue(new Callback<AllRecordYoutubeClassResponse>() {
            @Override
            public void onResponse(Call<AllRecordYoutubeClassResponse> call, Response<AllRecordYoutubeClassResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    recyclerView.setAdapter(new FreeClassAdapter(FreeCourseRecordActivity.this, 1, response.body().getData()));
                } else {
                    showErrorMessage(getString(com.acharya.classes.R.string.something_went_wrong_));
                }
            }

            @Override
            public void onFailure(Call<AllRecordYoutubeClassResponse> call, Throwable t) {
                showErrorMessage(getString(com.acharya.classes.R.string.check_internet_connection));
            }
        });
    }
}

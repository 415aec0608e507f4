package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.callback.ActionRouter;
import app.callback2.AllTopicView;
import app.listeners.CheckoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Recorded classes of one concept of a bought course (extras "courseid", "subjectid", "topicid",
 * "conceptid", "isPurchased"). A class plays in the streaming screen; pulling down (ActionRouter
 * kind 6) loads the list again.
 */
public class PaidCourseRecordActivity extends CheckoutActivity implements AllTopicView {
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
    public String isPurchased;
    public RecordedViewModel viewModel;
    private final List<AllRecordModel> records = new ArrayList<>();
    private ListView list;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        VideoRecordViewModel videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        list = new ListView(this);
        list.setOnItemClickListener((parent, view, position, id) -> {
            videoRecordViewModel.setSelectedRecordVideo(records.get(position));
            startActivity(new Intent(this, StreamingActivity.class));
        });
        refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.addView(list);
        refreshLayout.setOnRefreshListener(new ActionRouter(this, 6));
        setContentView(refreshLayout);
        viewModel.getAllRecorded(courseId, subjectId, topicId, conceptId, this);
    }

    @Override
    public void showAllRecords(List<AllRecordModel> list) {
        refreshLayout.setRefreshing(false);
        records.clear();
        List<String> titles = new ArrayList<>();
        if (list != null) {
            records.addAll(list);
            for (AllRecordModel record : list) {
                titles.add(record.getTitle());
            }
        }
        this.list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void showAllRecordsList(List<AllRecordModel> list) {
        showAllRecords(list);
    }

    @Override
    public void setAllRecordsLoading(boolean isLoading) {
        refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void showAllTopics(List<AllTopicModel> topics) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showAllConcepts(List<AllConceptModel> concepts) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showMyCourseStudy(List<MyCourseStudyModel> study) {
        refreshLayout.setRefreshing(false);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

import app.adapter.ConceptAdapter;
import app.callback2.AllTopicView;
import app.listeners.ActivityCallbacks;
import app.listeners.CheckoutActivity;

import java.util.List;

/**
 * Concepts of one topic of a bought course (extras "courseid", "subjectid", "topicid",
 * "isPurchased"); a concept opens its recorded classes. Pulling down loads the list again.
 */
public class PaidCourseConceptActivity extends CheckoutActivity implements AllTopicView {
    public String courseId;
    public String subjectId;
    public String topicId;
    public String isPurchased;
    private RecyclerView list;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.addView(list);
        refreshLayout.setOnRefreshListener(new ActivityCallbacks(this, 4));
        setContentView(refreshLayout);
        courseViewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void showAllConcepts(List<AllConceptModel> concepts) {
        refreshLayout.setRefreshing(false);
        list.setAdapter(new ConceptAdapter(this, concepts, String.valueOf(getTitle()), "", "", ""));
    }

    @Override
    public void showAllTopics(List<AllTopicModel> topics) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showAllRecords(List<AllRecordModel> records) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showAllRecordsList(List<AllRecordModel> records) {
        showAllRecords(records);
    }

    @Override
    public void setAllRecordsLoading(boolean isLoading) {
        refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void showMyCourseStudy(List<MyCourseStudyModel> study) {
        refreshLayout.setRefreshing(false);
    }
}

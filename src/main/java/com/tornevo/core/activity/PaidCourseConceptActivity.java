package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.utils.ScreenSetup;

import app.adapter.ConceptAdapter;
import app.listeners.ActivityCallbacks;

import java.util.List;

/**
 * Concepts of one topic of a bought course (extras "courseid", "subjectid", "topicid",
 * "isPurchased"); a concept opens its recorded classes. Pulling down loads the list again.
 */
public class PaidCourseConceptActivity extends PaidCourseListActivity {
    public String topicId;
    private RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topicId = getIntent().getStringExtra("topicid");
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = ScreenSetup.showRefreshableList(this, list, new ActivityCallbacks(this, 4));
        courseViewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void showAllConcepts(List<AllConceptModel> concepts) {
        refreshLayout.setRefreshing(false);
        list.setAdapter(new ConceptAdapter(this, concepts, String.valueOf(getTitle()), "", "", ""));
    }
}

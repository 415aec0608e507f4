package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.utils.ScreenSetup;

import app.adapter.TopicAdapter;
import app.listeners.ActivityCallbacks;

import java.util.List;

/**
 * Topics of one subject of a bought course (extras "courseid", "subjectid", "isPurchased").
 * Tapping a topic loads its concepts: a single concept opens its recorded classes at once, more
 * than one opens the concept list.
 */
public class PaidCourseTopicActivity extends PaidCourseListActivity implements TopicAdapter.TopicClickListener {
    /** Topic whose concepts were asked for last. */
    public String selectedTopicId;
    public RecordedViewModel viewModel;
    private RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = ScreenSetup.showRefreshableList(this, list, new ActivityCallbacks(this, 5));
        courseViewModel.getAllTopics(courseId, subjectId, this);
    }

    @Override
    public void showAllTopics(List<AllTopicModel> topics) {
        refreshLayout.setRefreshing(false);
        list.setAdapter(new TopicAdapter(this, topics, this));
    }

    @Override
    public void showAllConcepts(List<AllConceptModel> concepts) {
        Intent intent;
        if (concepts != null && concepts.size() == 1) {
            intent = new Intent(this, PaidCourseRecordActivity.class);
            intent.putExtra("conceptid", concepts.get(0).getConceptid());
        } else {
            intent = new Intent(this, PaidCourseConceptActivity.class);
        }
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", selectedTopicId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }
}

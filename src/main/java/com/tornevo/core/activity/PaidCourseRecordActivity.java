package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.utils.ScreenSetup;

import app.callback.ActionRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Recorded classes of one concept of a bought course (extras "courseid", "subjectid", "topicid",
 * "conceptid", "isPurchased"). A class plays in the streaming screen; pulling down (ActionRouter
 * kind 6) loads the list again.
 */
public class PaidCourseRecordActivity extends PaidCourseListActivity {
    public String topicId;
    public String conceptId;
    public RecordedViewModel viewModel;
    public static final int INIT_MARKER = 0;
    public com.tornevo.core.viewmodel.VideoQuizViewModel testViewModel;
    private final List<AllRecordModel> records = new ArrayList<>();
    private ListView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        testViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoQuizViewModel.class);
        VideoRecordViewModel videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        list = new ListView(this);
        list.setOnItemClickListener((parent, view, position, id) -> {
            videoRecordViewModel.setSelectedRecordVideo(records.get(position));
            startActivity(new Intent(this, StreamingActivity.class));
        });
        refreshLayout = ScreenSetup.showRefreshableList(this, list, new ActionRouter(this, 6));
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
}

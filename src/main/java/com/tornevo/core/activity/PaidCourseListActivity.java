package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

import app.callback2.AllTopicView;
import app.listeners.CheckoutActivity;

import java.util.List;

/**
 * Base of the screens that list one level of a bought course (topics, concepts, recorded classes)
 * under a pull-to-refresh. It reads the extras the levels share ("courseid", "subjectid",
 * "isPurchased"); a list answer that a level does not show only ends the refresh.
 */
public abstract class PaidCourseListActivity extends CheckoutActivity implements AllTopicView {
    public String courseId;
    public String subjectId;
    public String isPurchased;
    /** The pull-to-refresh around the list (ScreenSetup.showRefreshableList). */
    protected SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        isPurchased = getIntent().getStringExtra("isPurchased");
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

package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.adapter.TestSeriesSubjectAdapter;
import app.callback2.TestSeriesSubjectView;

/**
 * The subjects of a course's test series (extra "type" "course"), opened by CourseTestSeriesFragment
 * when a series has two subjects or more: the subjects of the course test series selected last, in
 * a grid (TestSeriesSubjectAdapter); a subject opens its tests (NewTestTitleActivity with the
 * subject, the series given as -1 as from the course's tab, and this screen's extras).
 */
public class TestSeriesSubjectActivity extends app.listeners.CheckoutActivity implements TestSeriesSubjectView, TestSeriesSubjectAdapter.SubjectSelectionListener {
    public TestSeriesViewModel viewModel;
    public TestSeriesSubjectAdapter adapter;
    public RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        adapter = new TestSeriesSubjectAdapter(this);
        list = new RecyclerView(this);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        setContentView(list);
        CourseTestSeriesDataModel series = viewModel.getSelectedCourseTestSeries();
        if (series != null) {
            setTitle(series.getTitle());
            viewModel.fetchTestSeriesSubject(this, series.getId());
        }
    }

    @Override
    public void showTestSeriesSubjects(List<TestSeriesSubjectDataModel> subjects) {
        adapter.differ.submitList(subjects);
    }

    @Override
    public void onSubjectSelected(TestSeriesSubjectDataModel subject) {
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("subjectId", subject.getSubjectid());
        intent.putExtra("testid", -1);
        startActivity(intent);
    }
}

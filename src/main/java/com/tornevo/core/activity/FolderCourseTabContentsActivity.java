package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.acharya.classes.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.CheckoutActivity;
import app.listeners.FolderPagerAdapter;
import app.util2.AppUtils;

/**
 * A folder course the course list saved as SELECTED_FOLDER_COURSE, in tabs (FolderPagerAdapter,
 * kind 0, the intent's extras as every page's arguments): its contents (its folder tree, or its
 * sub-courses for a free combo course) and its overview.
 */
public class FolderCourseTabContentsActivity extends CheckoutActivity {
    public FolderPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_tab_contents);
        CourseModel course = new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse();
        adapter = new FolderPagerAdapter(getSupportFragmentManager(), 0);
        Bundle extras = getIntent().getExtras();
        adapter.titles = extras == null ? new Bundle() : extras;
        boolean subCourses = course != null && "0".equals(course.getIsPaid()) && course.getIsCombo() == 1;
        adapter.fragments.add(AppUtils.getString(subCourses ? R.string.new_folder_ui_sub_course_tile : R.string.new_folder_ui_content_tile));
        adapter.fragments.add(AppUtils.getString(R.string.new_folder_ui_overview_tile));
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);
    }
}

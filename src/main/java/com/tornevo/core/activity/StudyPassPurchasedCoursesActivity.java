package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.StudyPassViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseAdapter3;
import app.callback2.StudyPassView2;
import app.listeners.CheckoutActivity;

/**
 * Courses bought under a study pass, opened from the study pass card. A course opens its contents;
 * a folder course is saved as SELECTED_FOLDER_COURSE (in preferences) first.
 */
public class StudyPassPurchasedCoursesActivity extends CheckoutActivity implements StudyPassView2 {
    public CourseAdapter3 adapter;
    private RecyclerView list;
    private TextView empty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        empty = new TextView(this);
        empty.setVisibility(View.GONE);
        root.addView(empty);
        list = new RecyclerView(this);
        list.setId(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseAdapter3(this, new ArrayList<CourseModel>());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        StudyPassDataModel pass = new Gson().fromJson(preferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        if (pass != null) {
            setTitle(pass.getName());
            new ViewModelProvider(this).get(StudyPassViewModel.class).getPurchasedCourses(this, pass.getId());
        }
    }

    @Override
    public void showStudyPassList(List<StudyPassDataModel> data) {
    }

    @Override
    public void showPurchasedCourses(List<? extends CourseModel> courses) {
        adapter.addCourses(new ArrayList<CourseModel>(courses));
        empty.setText(R.string.no_data_found);
        empty.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

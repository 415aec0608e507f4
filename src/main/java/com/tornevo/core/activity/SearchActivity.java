package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.adapter.CourseSectionAdapter;
import app.callback2.CourseListView;
import app.listeners.CheckoutActivity;
import app.listeners.ViewClickDispatcher;

/**
 * Course search, opened from the main menu (extra "ScreenName"). The found courses show in one
 * section per exam category. A found course opens its contents; a folder course is saved as
 * SELECTED_FOLDER_COURSE (in preferences) first.
 */
public class SearchActivity extends CheckoutActivity implements CourseListView {
    public SearchViewModel searchViewModel;
    public EditText searchText;
    public RecyclerView list;
    public TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        searchText = findViewById(R.id.search_text);
        list = findViewById(R.id.list);
        emptyText = findViewById(R.id.empty_text);
        list.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(new ViewClickDispatcher(this, 24));
        searchText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search();
            return true;
        });
    }

    /** Searches the courses for the typed text; an empty box only asks for text. */
    public final void search() {
        String text = searchText.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
            return;
        }
        String screen = getIntent().getStringExtra("ScreenName");
        send(new SearchRequestModel(text, screen == null ? "Dashboard" : screen, "", "", "", 0, ""));
    }

    /** Sends the search: the courses that match it. */
    public void send(SearchRequestModel request) {
        searchViewModel.search(this, request, true);
    }

    @Override
    public void showCourseFilters(List<CourseModel> courses) {
        Map<String, List<CourseModel>> byCategory = new LinkedHashMap<>();
        for (CourseModel course : courses) {
            String category = course.getExamCategory() == null ? "" : course.getExamCategory();
            byCategory.computeIfAbsent(category, key -> new ArrayList<>()).add(course);
        }
        List<MyCourseModel> sections = new ArrayList<>();
        for (Map.Entry<String, List<CourseModel>> entry : byCategory.entrySet()) {
            sections.add(new MyCourseModel(entry.getKey(), entry.getValue()));
        }
        emptyText.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
        list.setAdapter(new CourseSectionAdapter(this, sections));
    }

    @Override
    public void showCourseError(String message) {
        emptyText.setVisibility(View.VISIBLE);
        showErrorMessage(message);
    }

    @Override
    public void setCourseLoading(boolean isLoading) {
        findViewById(R.id.progress).setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCourses(List<CourseModel> courses) {
        showCourseFilters(courses);
    }

    // The search answers with courses only: the other lists of the contract never come here.
    @Override
    public void showStudyList(List<StudyModel> study) {
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> testSeries) {
    }

    @Override
    public void showQuizTestSeries(QuizTestSeriesDataModel data) {
    }

    @Override
    public void showQuizTestSeriesList(List<QuizTestSeriesDataModel> data) {
    }

    @Override
    public void showTestSeries(TestSeriesModel data) {
    }

    @Override
    public void showProducts(List<ProductDataItem> items) {
    }

    @Override
    public void showCourseProgress() {
        setCourseLoading(true);
    }

    @Override
    public void showAllRecords(List<AllRecordModel> records) {
    }

    @Override
    public void showYoutubeClasses(List<AllRecordYoutubeClassModel> classes) {
    }

    @Override
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotes) {
    }
}

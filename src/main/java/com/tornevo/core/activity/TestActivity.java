package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import app.listeners.CheckoutActivity;
import app.ui.TestTermsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * An online test of the test selected on the test-series screens. It first shows the test's terms
 * (TestTermsFragment); starting the test opens the test's sections. It also keeps the question
 * the navigator jumped to.
 */
public class TestActivity extends CheckoutActivity {
    public static int $r8$clinit;

    /** The selected test. */
    public TestViewModel testViewModel;
    /** The area with the terms or the questions, and the collapsible header above it. */
    public View contentLayout, collapsibleLayout;
    /** Sections of the question navigator and the tab it shows (0 questions, 1 lectures). */
    public List<TestSectionModel> navItems = new ArrayList<>();
    public TestActivity navListener;
    public int selectedTab;
    public String currentSectionId;
    public String currentQuestionId;
    public int currentQuestionNumber;

    /** Holds this screen for the navigator's tab clicks. */
    public static final class TabClickListener {
        public final TestActivity activity;

        public TabClickListener(TestActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        navListener = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        collapsibleLayout = new LinearLayout(this);
        contentLayout = new FrameLayout(this);
        contentLayout.setId(View.generateViewId());
        root.addView(collapsibleLayout);
        root.addView(contentLayout);
        setContentView(root);
        TestTitleModel test = testViewModel.getSelectedTestTitle();
        if (test != null) {
            setTitle(test.getTitle());
        }
        reloadTest();
    }

    /** Shows the terms of the selected test again (loads them anew). */
    public final void reloadTest() {
        getSupportFragmentManager().beginTransaction().replace(contentLayout.getId(), new TestTermsFragment()).commit();
    }

    /** The user accepted the terms: the test's sections open and this screen closes. */
    public final void startTest() {
        startActivity(new Intent(this, TestSectionActivity.class));
        finish();
    }

    /** Moves to a question picked in the navigator; number is one-based. */
    public final void openQuestion(String sectionId, String questionId, int number) {
        currentSectionId = sectionId;
        currentQuestionId = questionId;
        currentQuestionNumber = number;
        setTitle("Q. " + number);
    }

    public final void jumpToQuestion(String sectionId, String questionId, int number) {
        openQuestion(sectionId, questionId, number);
    }
}

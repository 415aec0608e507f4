package com.tornevo.core.activity;

import android.os.Bundle;

import com.acharya.classes.R;
import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.QuizCategoryFragment;

/**
 * The daily quiz, opened from the home tiles: the quiz exams as tabs (QuizCategoryFragment) in
 * dq_fragment_container, the container a quiz list opens a quiz in.
 */
public class DailyQuizActivity extends CheckoutActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new QuizCategoryFragment(getIntent().getStringExtra("title")), null, R.id.dq_fragment_container);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import com.acharya.classes.R;

import com.tornevo.core.utils.FragmentHost;
import com.tornevo.core.utils.ScreenSetup;

import app.listeners.CheckoutActivity;
import app.ui.QuizListFragment;

/**
 * Quizzes on current affairs, opened from the home tiles: the current-affairs quiz list
 * (QuizListFragment), whose quizzes open in the same container.
 */
public class CurrentAffairsQuizActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.setTitleFromExtra(this, "title");
        FragmentHost.host(this, new QuizListFragment(R.id.fragment_host), null);
    }
}

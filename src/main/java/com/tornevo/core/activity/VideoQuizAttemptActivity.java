package com.tornevo.core.activity;

import android.os.Bundle;

import com.acharya.classes.R;
import com.tornevo.core.model.QuizTitleModel;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.QuizFragment;

/**
 * Quiz attached to a video: the quiz of the extra "quizTitleModel" is attempted here (QuizFragment,
 * whose result opens in the same container).
 */
public class VideoQuizAttemptActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuizTitleModel quizTitle = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        setTitle(quizTitle.getTitle());
        FragmentHost.host(this, new QuizFragment(quizTitle, R.id.fragment_host, false), null);
    }
}

package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

import app.adapter.CommentsAdapter;
import app.callback2.RecordedCommentView;
import app.callback2.TestTitleListView;

/**
 * What the record players share: the record's quiz (VideoQuizViewModel.fetchQuizByTitleId) opens
 * VideoQuizAttemptActivity and the test title calls have nothing to show. The comments read for
 * the record are shown through AllCommentsActivity.Views.show.
 */
public interface RecordPlayerView extends TestTitleListView, RecordedCommentView, CommentsAdapter.OnCommentClickListener {

    @Override
    default void showQuizTitle(QuizTitleModel quizTitleModel) {
        Activity activity = (Activity) this;
        Intent intent = new Intent(activity, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        activity.startActivity(intent);
    }

    @Override
    default void showTestTitleDetail(TestTitleModel testTitleModel) {
    }

    @Override
    default void setTestTitleLoading(boolean isLoading) {
    }

    @Override
    default void setTestTitleSelected(TestTitleModel title, boolean isSelected) {
    }

    @Override
    default void setTestTitleEnabled(TestTitleModel title, boolean isEnabled) {
    }
}

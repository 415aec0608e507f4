package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.acharya.classes.R;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

import app.adapter.CommentsAdapter;
import app.util2.AppUtils;
import app.callback2.RecordedCommentView;
import app.callback2.TestTitleListView;

/**
 * What the record players share: the record's quiz (VideoQuizViewModel.fetchQuizByTitleId) opens
 * VideoQuizAttemptActivity and the test title calls have nothing to show. The comments read for
 * the record are shown through AllCommentsActivity.Views.show; their download labels are made by
 * showDownload.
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

    /**
     * Adds a download label for the link to the actions row; for an empty or "0" link it stays
     * hidden and false is returned, else the caller asks the file's size off the main thread.
     */
    static boolean showDownload(LinearLayout actions, TextView label, String link) {
        label.setText(R.string.download);
        actions.addView(label);
        if (AppUtils.isNullOrEmpty(link) || "0".equals(link)) {
            label.setVisibility(View.GONE);
            return false;
        }
        return true;
    }
}

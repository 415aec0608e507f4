package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.CommentsAdapter;
import app.callback2.RecordedCommentView;
import app.callback2.TestTitleListView;

/**
 * What the record players share: the record's quiz (VideoQuizViewModel.fetchQuizByTitleId) opens
 * VideoQuizAttemptActivity, the test title calls have nothing to show, and the comments read for
 * the record replace the ones shown.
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

    /** The comments shown from now on (newest first; each maps the comment's key to the comment). */
    @SuppressWarnings("unchecked")
    static ArrayList<Map<String, RecordedCommentModel>> show(CommentsAdapter adapter, List<? extends Map<String, ? extends RecordedCommentModel>> data) {
        ArrayList<Map<String, RecordedCommentModel>> shown = new ArrayList<>();
        for (Map<String, ? extends RecordedCommentModel> item : data) {
            shown.add((Map<String, RecordedCommentModel>) item);
        }
        adapter.setItems(shown);
        return shown;
    }
}

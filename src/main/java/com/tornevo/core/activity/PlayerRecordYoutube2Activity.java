package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.adapter.CommentsAdapter;
import app.callback2.RecordedCommentView;
import app.callback2.TestTitleListView;
import app.listeners.CheckoutActivity;
import app.listeners.PlayerRecordCommentListener;
import app.util2.AppUtils;
import app.util2.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Player for a recorded class hosted on YouTube (the record the list stored as the selected one):
 * the video, the comments on it (kept under the record's id), a comment field whose send button
 * is PlayerRecordCommentListener kind 1, and the record's quiz (kind 0) when it has one.
 */
public class PlayerRecordYoutube2Activity extends CheckoutActivity implements TestTitleListView, RecordedCommentView, CommentsAdapter.OnCommentClickListener {

    /** The views of the screen, built in code: the player, the comment list and field, send and quiz. */
    public static final class Views {
        public final RecyclerView commentList;
        public final EditText commentInput;
        public final Button sendButton;
        public final Button quizButton;

        Views(RecyclerView commentList, EditText commentInput, Button sendButton, Button quizButton) {
            this.commentList = commentList;
            this.commentInput = commentInput;
            this.sendButton = sendButton;
            this.quizButton = quizButton;
        }
    }

    public Views binding;
    public AllRecordModel allRecordModel;
    public UserSession loginManager;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public FirebaseViewModel firebaseViewModel;
    /** The key the comments of this video are kept under: the record's id. */
    public String firebaseNode;
    /** False during the cooldown after a comment. */
    public boolean canPostComment = true;
    /** The comments shown, newest first; each maps the comment's key to the comment. */
    public List<Map<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public CommentsAdapter commentsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        loginManager = new UserSession(this);
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        firebaseNode = allRecordModel.getId();
        setTitle(allRecordModel.getTitle());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        YouTubePlayerView player = new YouTubePlayerView(this);
        getLifecycle().addObserver(player);
        player.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(AppUtils.getYoutubeVideoId(allRecordModel.getFileLink()), 0f);
            }
        });
        root.addView(player);
        Button quiz = new Button(this);
        quiz.setText(R.string.quiz);
        quiz.setVisibility(AppUtils.isNullOrEmpty(allRecordModel.getQuizTitleId()) || "0".equals(allRecordModel.getQuizTitleId()) ? android.view.View.GONE : android.view.View.VISIBLE);
        quiz.setOnClickListener(new PlayerRecordCommentListener(this, 0));
        root.addView(quiz);
        commentsAdapter = new CommentsAdapter(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(commentsAdapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout inputRow = new LinearLayout(this);
        EditText input = new EditText(this);
        input.setHint(R.string.write_a_comment);
        Button send = new Button(this);
        send.setText(R.string.post);
        send.setOnClickListener(new PlayerRecordCommentListener(this, 1));
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(send);
        root.addView(inputRow);
        binding = new Views(list, input, send, quiz);
        setContentView(root);
        firebaseViewModel.getRecordedComments(this, firebaseNode);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> data) {
        localChat = new ArrayList<>();
        for (Map<String, ? extends RecordedCommentModel> item : data) {
            localChat.add((Map<String, RecordedCommentModel>) item);
        }
        commentsAdapter.setItems(localChat);
    }

    /** A comment's reply button: the comment's replies are written on the screen of all comments. */
    @Override
    public void onCommentClick(Map<String, ? extends RecordedCommentModel> map) {
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", firebaseNode);
        startActivity(intent);
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void showTestTitleDetail(TestTitleModel testTitleModel) {
    }

    @Override
    public void setTestTitleLoading(boolean isLoading) {
    }

    @Override
    public void setTestTitleSelected(TestTitleModel title, boolean isSelected) {
    }

    @Override
    public void setTestTitleEnabled(TestTitleModel title, boolean isEnabled) {
    }
}

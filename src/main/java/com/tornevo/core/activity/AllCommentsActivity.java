package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.adapter.CommentsAdapter;
import app.callback2.RecordedCommentView;
import app.listeners.CheckoutActivity;
import app.listeners.ViewClickDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All comments on a recorded video (extras "title" and the comment "key"). The post button
 * (ViewClickDispatcher kind 2) adds the typed comment, or a reply to the comment whose reply button
 * was tapped (replyMap); after a post the next one waits for the cooldown (canPost).
 */
public class AllCommentsActivity extends CheckoutActivity implements RecordedCommentView, CommentsAdapter.OnCommentClickListener {

    /** The views of the screen, built in code: the comment list, the comment field and its button. */
    public static final class Views {
        public final LinearLayout root;
        public final RecyclerView commentList;
        public final EditText actionButton;
        public final Button postButton;

        Views(LinearLayout root, RecyclerView commentList, EditText actionButton, Button postButton) {
            this.root = root;
            this.commentList = commentList;
            this.actionButton = actionButton;
            this.postButton = postButton;
        }

        /** A vertical page of the comment list (filling the room left) over the comment field and its post button. */
        public static Views build(android.app.Activity activity, CommentsAdapter adapter, android.view.View.OnClickListener onPost) {
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            LinearLayout inputRow = new LinearLayout(activity);
            EditText input = new EditText(activity);
            input.setHint(R.string.write_a_comment);
            Button post = new Button(activity);
            post.setText(R.string.post);
            post.setOnClickListener(onPost);
            inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            inputRow.addView(post);
            root.addView(inputRow);
            return new Views(root, list, input, post);
        }

        /** The comments shown from now on (newest first; each maps the comment's key to the comment). */
        @SuppressWarnings("unchecked")
        public static ArrayList<Map<String, RecordedCommentModel>> show(CommentsAdapter adapter, List<? extends Map<String, ? extends RecordedCommentModel>> data) {
            ArrayList<Map<String, RecordedCommentModel>> shown = new ArrayList<>();
            for (Map<String, ? extends RecordedCommentModel> item : data) {
                shown.add((Map<String, RecordedCommentModel>) item);
            }
            adapter.setItems(shown);
            return shown;
        }
    }

    public Views binding;
    public VideoRecordViewModel videoRecordViewModel;
    public FirebaseViewModel firebaseViewModel;
    /** The comment key of the video. */
    public String firebaseKey;
    /** False during the cooldown after a post. */
    public boolean canPost = true;
    /** The comment being replied to (its key to the comment), or null for a new comment. */
    public Map<String, RecordedCommentModel> replyMap;
    /** The replies of that comment, to which a new reply is added. */
    public ArrayList<RecordedCommentModel> replies = new ArrayList<>();
    /** The comments shown, newest first; each maps the comment's key to the comment. */
    public List<Map<String, RecordedCommentModel>> commentsList = new ArrayList<>();
    public CommentsAdapter commentsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setTitle(title != null ? title : getString(R.string.comments));
        firebaseKey = getIntent().getStringExtra("key");
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        commentsAdapter = new CommentsAdapter(this);
        binding = Views.build(this, commentsAdapter, new ViewClickDispatcher(this, 2));
        setContentView(binding.root);
        firebaseViewModel.getRecordedComments(this, firebaseKey);
    }

    @Override
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> data) {
        commentsList = Views.show(commentsAdapter, data);
    }

    /** The reply button of a comment: the next post is a reply to it. */
    @Override
    @SuppressWarnings("unchecked")
    public void onCommentClick(Map<String, ? extends RecordedCommentModel> map) {
        replyMap = (Map<String, RecordedCommentModel>) map;
        RecordedCommentModel comment = map.values().iterator().next();
        replies = comment.getReplies() != null ? new ArrayList<>(comment.getReplies()) : new ArrayList<>();
        binding.actionButton.setHint(getResources().getString(R.string.reply_to, comment.getUserName()));
        binding.actionButton.requestFocus();
    }
}

package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.acharya.classes.R;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveQuizOptionModel;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.model.LiveQuizResponseModel;
import com.tornevo.core.model.PollLeaderboardModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.utils.VideoPlayback;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;

import app.adapter.LiveChatAdapter;
import app.adapter.PollLeaderboardAdapter;
import app.binding.CommentDialogBinding;
import app.binding.LivePlayer1Binding;
import app.callback2.LiveChatView;
import app.callback2.LiveQuizView;
import app.callback2.PollView;
import app.chat.ChatConstants;
import app.listeners.CheckoutActivity;
import app.listeners.DismissHandler;
import app.listeners.LiveDetailsToggleListener;
import app.listeners.LivePlayer1Listener;
import app.listeners.LivePlayerClickListener;
import app.util2.AppUtils;
import layouts.NoNetworkBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Live class player (extras "url", "title", "courseID", "liveCourseID", "chatID", "live_quiz_id",
 * "chat_status", ...). It plays the stream and shows the class's chat (the "chatID" extra, else
 * the class id, names its node), where chat status "1" lets the user write; it shows the latest
 * pinned message over the details, the course's poll leaderboard, and keeps the option picked in a live quiz and the views of its
 * report and comment dialogs. LivePlayer2Activity and ExoLiveActivity are this player with
 * more around it.
 */
public class LivePlayer1Activity extends CheckoutActivity implements LiveChatView, PollView, LiveQuizView {
    public static int INIT_FLAG;
    public static int INIT_MARKER;

    public Context activityContext;
    /** The report dialog's views (two issues and the submit button), set when it opens. */
    public NoNetworkBinding optionsBinding;
    /** Option picked in the current live quiz question, or -1. */
    public int selectedPosition = -1;
    /** The live quiz question on show, the option chosen for it, and the view model its answer goes through. */
    public LiveQuizQuestionModel currentQuiz;
    public LiveQuizOptionModel selectedOption;
    public LiveQuizViewModel viewModel;
    /** The player is ready (LivePlayerRunnable 0). */
    public boolean isReady;
    protected VideoPlayback playback;
    public FirebaseViewModel firebaseViewModel;
    public String chatNode;
    public Dialog commentDialog;
    public CommentDialogBinding commentDialogBinding;
    public LivePlayer1Binding binding;
    /** Chat messages on show in the chat list. */
    public List<LiveChatModel> messages = new ArrayList<>();
    public LiveChatAdapter chatAdapter;
    public String courseId;
    public boolean chatInputDisabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        playback = new VideoPlayback(this);
        setContentView(screen());
        ScreenSetup.setTitleFromExtra(this, "title");
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        viewModel = new ViewModelProvider(this).get(LiveQuizViewModel.class);
        String chatId = getIntent().getStringExtra("chatID");
        chatNode = AppUtils.isNullOrEmpty(chatId) ? getIntent().getStringExtra("liveCourseID") : chatId;
        commentDialogBinding = CommentDialogBinding.inflate(getLayoutInflater());
        commentDialog = new Dialog(this);
        commentDialog.setContentView(commentDialogBinding.root);
        commentDialog.setOnDismissListener(new DismissHandler(this, 1));
        courseId = getIntent().getStringExtra("courseID");
        ((TextView) binding.root.findViewById(R.id.title)).setText(getTitle());
        chatInputDisabled = !"1".equals(getIntent().getStringExtra("chat_status"));
        if (chatInputDisabled) {
            binding.playerControls.inputBar.setVisibility(View.GONE);
        }
        chatAdapter = new LiveChatAdapter(this, messages);
        binding.chatList.setLayoutManager(new LinearLayoutManager(this));
        binding.chatList.setAdapter(chatAdapter);
        binding.leaderboardList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.root.findViewById(R.id.send).setOnClickListener(new LivePlayerClickListener(this, 0));
        binding.root.findViewById(R.id.leaderboard).setOnClickListener(new LivePlayerClickListener(this, 1));
        binding.playerControls.inputTrigger.setOnClickListener(new LivePlayer1Listener(this, 0));
        binding.root.findViewById(R.id.report).setOnClickListener(new LivePlayer1Listener(this, 1));
        binding.liveDetails.header.actionButton.setOnClickListener(new LivePlayer1Listener(this, 2));
        binding.root.findViewById(R.id.close).setOnClickListener(new LivePlayer1Listener(this, 3));
        binding.liveDetails.showHideText.setOnClickListener(new LiveDetailsToggleListener(this, 0));
        binding.playerControls.expandablePanel.panelArrow.setOnClickListener(new LiveDetailsToggleListener(this, 1));
        firebaseViewModel.getLiveChats(this, chatNode);
        playback.play(getIntent().getStringExtra("url"), false);
    }

    /** The screen's content: the player over the class's details and chat. */
    protected View screen() {
        binding = new LivePlayer1Binding(getLayoutInflater().inflate(layout(), null, false));
        ((ViewGroup) binding.playerFrame).addView(playback.view);
        return binding.root;
    }

    protected int layout() {
        return R.layout.activity_exo_live;
    }

    @Override
    public void showLiveChats(List<? extends LiveChatModel> models) {
        List<LiveChatModel> shown = new ArrayList<>(models);
        messages.clear();
        messages.addAll(shown);
        chatAdapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            binding.chatList.scrollToPosition(messages.size() - 1);
        }
    }

    /** The latest pinned message shows over the class details until it is closed. */
    @Override
    public void showPinnedMessages(List<? extends LiveAdminPinnedModel> list) {
        if (!list.isEmpty()) {
            ((TextView) binding.root.findViewById(R.id.overlay_text)).setText(list.get(list.size() - 1).getMessage());
            ((View) binding.overlay.overlayContainer).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPollLeaderboard(List<PollLeaderboardModel> list) {
        binding.playerControls.expandablePanel.panelContent.setVisibility(View.VISIBLE);
        binding.leaderboardList.setAdapter(new PollLeaderboardAdapter(list));
    }

    @Override
    public void showPollResult(String title, String result) {
        Toast.makeText(this, title + ": " + result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPollOptions(List<Integer> values) {
    }

    @Override
    public void showPollTimer(Long unixTime) {
    }

    @Override
    public void showPollData(HashMap<String, Object> hashMap) {
    }

    @Override
    public void showQuizResponse(LiveQuizResponseModel quizResponse) {
        Toast.makeText(this, R.string.answer_submitted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideQuiz() {
        currentQuiz = null;
    }

    @Override
    public void onOptionSelected(String position, String option) {
        selectItem(Integer.parseInt(position));
    }

    /** Posts the user's comment to the class's chat. */
    public final void sendComment(String comment) {
        firebaseViewModel.sendLiveComment(new LiveChatModel(userSession.getUserId(), userSession.getName(), comment, ChatConstants.headers), chatNode);
    }

    /** Records the option picked in the current live quiz question. */
    public final void selectItem(int option) {
        selectedPosition = option;
        Toast.makeText(this, "Option " + (option + 1) + " selected", Toast.LENGTH_SHORT).show();
    }

    public final void onOptionSelected(int option) {
        selectItem(option);
    }

    @Override
    public void onDestroy() {
        firebaseViewModel.removeLiveChatListener(this);
        firebaseViewModel.removeAdminOrPinnedListener(this);
        playback.release();
        super.onDestroy();
    }
}

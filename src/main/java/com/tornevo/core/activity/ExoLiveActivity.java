package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import com.acharya.classes.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.model.LiveQuizQuestionModel;
import com.tornevo.core.viewmodel.LiveQuizViewModel;
import app.callback2.LiveQuizView;
import com.tornevo.core.model.HandRaiseModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;

import app.binding.ExoLiveBinding;
import app.callback.ActionRouter;
import app.callback2.HandRaiseView;
import app.listeners.ExoLiveClickHandler;
import app.listeners.ExoLiveClickListener;
import app.listeners.ExoLiveClickListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * Live class player (extras "url", "title", "quality", "qualitySelectionEnabled", "mainModel",
 * "chat_status", "isVideoSeekable", ...): the player of LivePlayer1Activity (chat, pinned messages,
 * poll leaderboard) with the chat kept per chat mode, the hand raise, the course link, seeking and
 * the quality choices.
 */
public class ExoLiveActivity extends LivePlayer1Activity implements HandRaiseView {
    public static int CLASS_INIT;
    public static int INIT_FLAG;
    public static int INIT_MARKER;

    public ExoLiveBinding binding;
    /** Every chat message received; messagesByMode keeps them per chat mode (1 and up). */
    public List<LiveChatModel> allItems = new ArrayList<>();
    private final SparseArray<List<LiveChatModel>> messagesByMode = new SparseArray<>();
    private final List<LiveStreamModel> qualities = new ArrayList<>();
    public LiveVideoModel videoModel;
    public boolean handRaised;
    public String handRaiseRequest;
    public String sessionId;
    /** The live quiz question on show and the answer picked for it (DelayedActionRunnable 1 sends it). */
    public LiveQuizQuestionModel currentQuestion;
    public String selectedAnswer;
    public LiveQuizViewModel quizViewModel;
    public LiveQuizView answerCallback = this;

    @Override
    protected View screen() {
        View root = super.screen();
        binding = new ExoLiveBinding(root);
        return root;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoModel = (LiveVideoModel) getIntent().getSerializableExtra("mainModel");
        sessionId = chatNode;
        quizViewModel = viewModel;
        binding.commentSection.sendButton.setOnClickListener(new ExoLiveClickHandler(this, 2));
        binding.root.findViewById(R.id.close).setOnClickListener(new ExoLiveClickHandler(this, 0));
        binding.root.findViewById(R.id.settings).setOnClickListener(new ExoLiveClickHandler(this, 3));
        binding.controls.actionButton.setOnClickListener(new ExoLiveClickHandler(this, 4));
        binding.root.findViewById(R.id.leaderboard).setOnClickListener(new ExoLiveClickListener(this, 1));
        binding.root.findViewById(R.id.chat_dialog).setOnClickListener(new ExoLiveClickListener(this, 2));
        ((View) binding.chatPanel.toggleIcon).setOnClickListener(new ExoLiveClickListener(this, 3));
        binding.root.findViewById(R.id.view_course).setOnClickListener(new ExoLiveClickListener(this, 5));
        binding.root.findViewById(R.id.info_header).setOnClickListener(new ExoLiveClickListener(this, 6));
        binding.liveLayout.toggleText.setOnClickListener(new ExoLiveClickListener2(this, 1));
        binding.root.findViewById(R.id.hand_raise).setOnClickListener(new ExoLiveClickListener2(this, 2));
        binding.root.findViewById(R.id.report).setOnClickListener(new ExoLiveClickListener2(this, 3));
    }

    @Override
    public void showLiveChats(List<? extends LiveChatModel> models) {
        allItems.clear();
        allItems.addAll(models);
        showItems(allItems);
    }

    /** Chat messages of one chat mode. */
    public final List<LiveChatModel> itemsAt(int mode) {
        List<LiveChatModel> items = messagesByMode.get(mode);
        if (items == null) {
            items = new ArrayList<>();
            messagesByMode.put(mode, items);
        }
        return items;
    }

    /** Shows the given chat messages, the newest in view. */
    public final void showItems(List<LiveChatModel> items) {
        if (items != messages) {
            List<LiveChatModel> shown = new ArrayList<>(items);
            messages.clear();
            messages.addAll(shown);
        }
        chatAdapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            binding.inputLayout.messageList.scrollToPosition(messages.size() - 1);
        }
    }

    public final void closeOverlay() {
        ((View) binding.overlayLayout.container).setVisibility(View.GONE);
    }

    /** Shows the class details again under the player. */
    public final void refreshLayout() {
        binding.liveLayout.contentLayout.setVisibility(View.VISIBLE);
    }

    /** Rewinds ten seconds where the class allows seeking ("isVideoSeekable" "1"). */
    public final void onPrimaryActionClick() {
        seekBy(-10000);
    }

    /** Skips ten seconds ahead where the class allows seeking. */
    public final void onSecondaryActionClick() {
        seekBy(10000);
    }

    private void seekBy(long millis) {
        if ("1".equals(getIntent().getStringExtra("isVideoSeekable"))) {
            playback.player.seekTo(Math.max(0, playback.player.getCurrentPosition() + millis));
        }
    }

    /** Turns the screen to landscape with the player alone, or back to portrait with the details. */
    public final void toggleFullscreen() {
        boolean full = binding.liveLayout.contentLayout.getVisibility() == View.VISIBLE;
        setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.liveLayout.contentLayout.setVisibility(full ? View.GONE : View.VISIBLE);
    }

    /** The quality choices, when the class offers several ("qualitySelectionEnabled"). */
    public final void showSettingsDialog() {
        if (qualities.isEmpty() || !getIntent().getBooleanExtra("qualitySelectionEnabled", false)) {
            Toast.makeText(this, String.valueOf(getIntent().getStringExtra("quality")), Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> names = new ArrayList<>();
        for (LiveStreamModel quality : qualities) {
            names.add(quality.getQuality());
        }
        MaterialSpinner spinner = new MaterialSpinner(this);
        spinner.setItems(names);
        spinner.setOnItemSelectedListener(new ActionRouter(this, 4));
        Dialog dialog = new Dialog(this);
        dialog.setContentView(spinner);
        dialog.show();
    }

    public final void updateHandRaiseButton() {
        ((TextView) binding.root.findViewById(R.id.hand_raise)).setText(handRaised ? "Hand Raised" : getString(R.string.raise_hand));
    }

    /** The teacher's answer to the hand raise: a rejected or ended request lets the user raise it again. */
    @Override
    public void showHandRaise(HandRaiseModel handRaiseModel, String isOpen) {
        String status = handRaiseModel.getRequest_status();
        handRaised = "Pending".equals(status) || "Accepted".equals(status);
        updateHandRaiseButton();
        if (!"Pending".equals(status)) {
            Toast.makeText(this, "Hand Raise " + status, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDoubtMessage(String key, String doubtMessage) {
        Toast.makeText(this, doubtMessage, Toast.LENGTH_SHORT).show();
    }

    /** The quality choice at a position of the quality list. */
    public final LiveStreamModel qualityAt(int position) {
        return qualities.get(position);
    }

    /** Switches the stream to another quality, keeping the position. */
    public final void changeQuality(LiveStreamModel quality) {
        playback.play(quality.getPath(), true);
    }
}

package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.utils.VideoPlayback;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.binding.CommentDialogBinding;
import app.chat.ChatConstants;
import app.listeners.CheckoutActivity;
import app.util2.AppUtils;
import layouts.NoNetworkBinding;

/**
 * Live class player (extras "url", "title", "courseID", "liveCourseID", "chatID", "live_quiz_id",
 * ...). It plays the stream, sends the user's comments to the class's chat node (the "chatID"
 * extra, else the class id) and keeps the option picked in a live quiz and the views of its
 * report and comment dialogs. LivePlayer2Activity and ExoLiveActivity are this player with
 * more around it.
 */
public class LivePlayer1Activity extends CheckoutActivity {
    public static int INIT_FLAG;
    public static int INIT_MARKER;

    public Context activityContext;
    /** The report dialog's views (two issues and the submit button), set when it opens. */
    public NoNetworkBinding optionsBinding;
    /** Option picked in the current live quiz question, or -1. */
    public int selectedOption = -1;
    protected VideoPlayback playback;
    public FirebaseViewModel firebaseViewModel;
    public String chatNode;
    public Dialog commentDialog;
    public CommentDialogBinding commentDialogBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        playback = new VideoPlayback(this);
        setContentView(screen());
        ScreenSetup.setTitleFromExtra(this, "title");
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        String chatId = getIntent().getStringExtra("chatID");
        chatNode = AppUtils.isNullOrEmpty(chatId) ? getIntent().getStringExtra("liveCourseID") : chatId;
        commentDialogBinding = CommentDialogBinding.inflate(getLayoutInflater());
        commentDialog = new Dialog(this);
        commentDialog.setContentView(commentDialogBinding.root);
        playback.play(getIntent().getStringExtra("url"), false);
    }

    /** The screen's content: the player alone here. */
    protected View screen() {
        return playback.view;
    }

    /** Posts the user's comment to the class's chat. */
    public final void sendComment(String comment) {
        firebaseViewModel.sendLiveComment(new LiveChatModel(userSession.getUserId(), userSession.getName(), comment, ChatConstants.headers), chatNode);
    }

    /** Records the option picked in the current live quiz question. */
    public final void selectItem(int option) {
        selectedOption = option;
        Toast.makeText(this, "Option " + (option + 1) + " selected", Toast.LENGTH_SHORT).show();
    }

    public final void onOptionSelected(int option) {
        selectItem(option);
    }

    @Override
    public void onDestroy() {
        playback.release();
        super.onDestroy();
    }
}

package com.tornevo.core.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.adapter.CommentsAdapter;
import app.listeners.CheckoutActivity;
import app.listeners.CommentsClickListener;
import app.listeners.PlayerClickListener;
import app.runner.ActionRunnable;
import app.util2.AppUtils;
import app.util2.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Player of a recorded YouTube class in the YouTube Android Player API (the record the list stored
 * as the selected one): its own controls (play, pause, 5 s forward, fullscreen and back), the
 * comments under the record's id with their field, the quiz and all comments. Nothing in the
 * first commit opens it.
 */
public class CoreYoutubePlayer2Activity extends CheckoutActivity implements RecordPlayerView, YouTubePlayer.OnInitializedListener {

    /** The views the listeners reach through the binding: the comments part, the player's box and the comment field. */
    public static final class Views {
        public final View commentsSection;
        public final View playerContainer;
        public final EditText commentInput;

        Views(View commentsSection, View playerContainer, EditText commentInput) {
            this.commentsSection = commentsSection;
            this.playerContainer = playerContainer;
            this.commentInput = commentInput;
        }
    }

    public static int STATE;

    public Views binding;
    public AllRecordModel videoModel;
    public String commentsKey;
    public UserSession loginManager;
    public VideoQuizViewModel quizViewModel;
    /** Answers whether the user may comment. */
    public VideoRecordViewModel blockStatus;
    public FirebaseViewModel commentViewModel;
    public CommentsAdapter commentsAdapter;
    public List<Map<String, RecordedCommentModel>> comments = new ArrayList<>();
    public YouTubePlayer youTubePlayer;
    public boolean fullScreen;
    public boolean canComment = true;
    public String fileSelectionType;
    public LinearLayout playerRootLayout;
    public LinearLayout playerControlsLayout;
    public FrameLayout playerFrame;
    public TextView videoTitleText;
    public TextView videoSubtitleText;
    public ImageView playButton;
    public ImageView pauseButton;
    public ImageView forwardButton;
    public ImageView rewindButton;
    public ImageView fullScreenButton;
    public ImageView exitFullScreenButton;
    public ImageView expandButton;
    public ImageView collapseButton;
    public View overlayControls;
    public View toolbarLayout;
    /** The download labels of the record's two links; each gains its file's size (ActionRunnable kind 1). */
    public TextView highQualityDownload;
    public TextView lowQualityDownload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blockStatus = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        loginManager = new UserSession(this);
        videoModel = blockStatus.getSelectedRecordVideo();
        commentsKey = videoModel.getId();
        setTitle(videoModel.getTitle());

        commentsAdapter = new CommentsAdapter(this);
        AllCommentsActivity.Views page = AllCommentsActivity.Views.build(this, commentsAdapter, new CommentsClickListener(this, 1));
        playerRootLayout = page.root;
        playerFrame = new FrameLayout(this);
        playerFrame.setId(View.generateViewId());
        playerRootLayout.addView(playerFrame, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().widthPixels * 9 / 16));
        playerControlsLayout = new LinearLayout(this);
        playButton = control(R.drawable.ayp_ic_play_36dp, new CommentsClickListener(this, 4));
        pauseButton = control(R.drawable.ayp_ic_pause_36dp, new PlayerClickListener(this, 4));
        pauseButton.setVisibility(View.GONE);
        rewindButton = control(R.drawable.ic_replay_5_white_36dp, null);
        rewindButton.setVisibility(View.GONE);
        forwardButton = control(R.drawable.ic_forward_5_white_36dp, new PlayerClickListener(this, 3));
        fullScreenButton = control(android.R.drawable.ic_menu_crop, new PlayerClickListener(this, 0));
        exitFullScreenButton = control(android.R.drawable.ic_menu_close_clear_cancel, new CommentsClickListener(this, 2));
        exitFullScreenButton.setVisibility(View.GONE);
        expandButton = fullScreenButton;
        collapseButton = exitFullScreenButton;
        overlayControls = playerControlsLayout;
        playerRootLayout.addView(playerControlsLayout, 1);
        videoTitleText = new TextView(this);
        videoTitleText.setText(videoModel.getTitle());
        videoSubtitleText = new TextView(this);
        playerRootLayout.addView(videoTitleText, 2);
        playerRootLayout.addView(videoSubtitleText, 3);
        LinearLayout actions = new LinearLayout(this);
        TextView quiz = action(actions, R.string.quiz, new PlayerClickListener(this, 2));
        quiz.setVisibility(AppUtils.isNullOrEmpty(videoModel.getQuizTitleId()) || "0".equals(videoModel.getQuizTitleId()) ? View.GONE : View.VISIBLE);
        action(actions, R.string.comments, new PlayerClickListener(this, 1));
        action(actions, R.string.attach_photo, new CommentsClickListener(this, 3));
        highQualityDownload = downloadLabel(actions, videoModel.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY);
        lowQualityDownload = downloadLabel(actions, videoModel.getDownloadLink2(), VideoDownloadQuality.LOW_QUALITY);
        playerRootLayout.addView(actions, 4);
        toolbarLayout = actions;
        binding = new Views(page.commentList, playerFrame, page.actionButton);
        setContentView(playerRootLayout);
        YouTubePlayerSupportFragmentX player = new YouTubePlayerSupportFragmentX();
        getSupportFragmentManager().beginTransaction().replace(playerFrame.getId(), player).commitNow();
        player.initialize(app.util2.YoutubeConfig.API_KEY, this);
        commentViewModel.getRecordedComments(this, commentsKey);
    }

    private ImageView control(int image, View.OnClickListener listener) {
        ImageButton button = new ImageButton(this);
        button.setImageResource(image);
        button.setOnClickListener(listener);
        playerControlsLayout.addView(button);
        return button;
    }

    /** A label for a usable download link; its size is asked of the server off the main thread. */
    private TextView downloadLabel(LinearLayout actions, String link, VideoDownloadQuality quality) {
        TextView label = new TextView(this);
        if (RecordPlayerView.showDownload(actions, label, link)) {
            new Thread(new ActionRunnable(this, link, quality, 1)).start();
        }
        return label;
    }

    private TextView action(LinearLayout row, int text, View.OnClickListener listener) {
        TextView button = new android.widget.Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        row.addView(button);
        return button;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        youTubePlayer = player;
        player.cueVideo(AppUtils.getYoutubeId(videoModel.getFileLink()));
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }

    public ActionBar getPlayerActionBar() {
        return getSupportActionBar();
    }

    /** Back from fullscreen: portrait, the bars, the player in its place and the comments again. */
    public void exitFullScreen() {
        ActionBar bar = getPlayerActionBar();
        if (bar != null) {
            bar.show();
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(-1);
        playerFrame.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels * 9 / 16;
        playerFrame.requestLayout();
        fullScreenButton.setVisibility(View.VISIBLE);
        exitFullScreenButton.setVisibility(View.GONE);
        toolbarLayout.setVisibility(View.VISIBLE);
        binding.commentsSection.setVisibility(View.VISIBLE);
    }

    /** Opens the system's file picker. */
    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivity(Intent.createChooser(intent, getString(R.string.attach_photo)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10011 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickFile();
        }
    }

    @Override
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> data) {
        comments = AllCommentsActivity.Views.show(commentsAdapter, data);
    }

    @Override
    public void onCommentClick(Map<String, ? extends RecordedCommentModel> map) {
        new PlayerClickListener(this, 1).onClick(null);
    }
}

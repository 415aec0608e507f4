package com.tornevo.core.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.view.WebViewPlayerView;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.adapter.CommentsAdapter;
import app.binding.LoginBinding;
import app.listeners.CheckoutActivity;
import app.listeners.WebViewClickListener;
import app.listeners.WebViewPlayerClickListener;
import app.listeners.WebViewPlayerMenuListener;
import app.runner.ActionRunnable;
import app.util2.AppUtils;
import app.util2.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Web player for a recorded class: the record the list stored as the selected one plays from its
 * embed URL in a web view, over its comments (kept under the record's id) and comment field; the
 * row below the player holds the quiz, a file pick, all comments and the orientation toggle.
 */
public class WebViewPlayerActivity extends CheckoutActivity implements RecordPlayerView {

    public static int INIT_TRIGGER;

    /** The load state of the player page: "loading" until the page has finished, then "loaded". */
    public static final class StateHolder {
        private String state = "loading";

        public String getState() {
            return state;
        }
    }

    public LoginBinding binding;
    public AllRecordModel allRecordModel;
    public final StateHolder stateHolder = new StateHolder();
    public UserSession loginManager;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public FirebaseViewModel firebaseViewModel;
    /** The key the comments of this video are kept under: the record's id. */
    public String firebaseNode;
    /** False during the cooldown after a comment. */
    public boolean canComment = true;
    public ArrayList<Map<String, RecordedCommentModel>> localChat = new ArrayList<>();
    public CommentsAdapter commentsAdapter;
    public boolean isLandscape;
    /** The kind of file the last pick was asked for by each of the two pick buttons. */
    public String selectionType;
    public String selectedFileType;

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

        commentsAdapter = new CommentsAdapter(this);
        AllCommentsActivity.Views page = AllCommentsActivity.Views.build(this, commentsAdapter, new WebViewClickListener(this, 1));
        WebViewPlayerView player = new WebViewPlayerView(this);
        player.getSettings().setJavaScriptEnabled(true);
        player.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                stateHolder.state = "loading";
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                stateHolder.state = "loaded";
            }
        });
        page.root.addView(player, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().widthPixels * 9 / 16));
        LinearLayout actions = new LinearLayout(this);
        Button quiz = new Button(this);
        quiz.setText(R.string.quiz);
        quiz.setOnClickListener(new WebViewPlayerClickListener(this, 0));
        quiz.setVisibility(AppUtils.isNullOrEmpty(allRecordModel.getQuizTitleId()) || "0".equals(allRecordModel.getQuizTitleId()) ? View.GONE : View.VISIBLE);
        actions.addView(quiz);
        Button attach = new Button(this);
        attach.setText(R.string.attach_photo);
        attach.setOnClickListener(new WebViewClickListener(this, 0));
        actions.addView(attach);
        ImageView comments = icon(actions, android.R.drawable.ic_menu_more, R.string.comments, new WebViewPlayerMenuListener(this, 2));
        ImageView fullscreen = icon(actions, android.R.drawable.ic_menu_always_landscape_portrait, R.string.fullscreen, new WebViewPlayerMenuListener(this, 0));
        page.root.addView(actions, 1);
        binding = new LoginBinding(page.root, page.postButton, null, null, null, page.actionButton, null, comments,
                attach, null, null, null, actions, null, null, quiz, null, null, null, null, fullscreen, player);
        binding.downloadHighButton = downloadButton(actions, allRecordModel.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY);
        binding.downloadLowButton = downloadButton(actions, allRecordModel.getDownloadLink2(), VideoDownloadQuality.LOW_QUALITY);
        setContentView(page.root);
        player.loadUrl(allRecordModel.getEmbedUrl());
        firebaseViewModel.getRecordedComments(this, firebaseNode);
    }

    /** A button for a usable download link; its label gains the file's size, asked of the server off the main thread. */
    private Button downloadButton(LinearLayout actions, String link, VideoDownloadQuality quality) {
        Button button = new Button(this);
        if (RecordPlayerView.showDownload(actions, button, link)) {
            new Thread(new ActionRunnable(link, this, quality, 3)).start();
        }
        return button;
    }

    private ImageView icon(LinearLayout row, int image, int description, View.OnClickListener listener) {
        ImageButton button = new ImageButton(this);
        button.setImageResource(image);
        button.setContentDescription(getString(description));
        button.setOnClickListener(listener);
        row.addView(button);
        return button;
    }

    /** Opens the system's file picker. */
    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivity(Intent.createChooser(intent, getString(R.string.attach_photo)));
    }

    /** Reading storage is allowed: the pick goes on. */
    public void onStoragePermissionGranted() {
        openFilePicker();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onStoragePermissionGranted();
        }
    }

    @Override
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> data) {
        localChat = AllCommentsActivity.Views.show(commentsAdapter, data);
    }

    /** A comment's reply button: the comment's replies are written on the screen of all comments. */
    @Override
    public void onCommentClick(Map<String, ? extends RecordedCommentModel> map) {
        new WebViewPlayerMenuListener(this, 2).onClick(null);
    }
}

package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.RatingBar;
import android.widget.TextView;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.adapter.CommentsAdapter;
import app.binding.PlayerRecordBinding;
import app.listeners.CheckoutActivity;
import app.listeners.PlayerRecordClickListener;
import app.listeners.PlayerRecordClickListener2;
import app.listeners.PlayerRecordCommentListener;
import app.listeners.VideoDownloadRunnable;
import app.util2.AppUtils;
import app.util2.UserSession;

import binding.CardItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Player for a recorded class hosted on YouTube (the record the list stored as the selected one):
 * the video, the comments on it (kept under the record's id), a comment field whose send button
 * is PlayerRecordCommentListener kind 1, and a row of the record's quiz (kind 0) when it has one,
 * its PDF when it has one, the teacher rating, all comments and fullscreen.
 */
public class PlayerRecordYoutube2Activity extends CheckoutActivity implements RecordPlayerView {

    /** The views of the screen, built in code: the player, the comment list and field, send and quiz. */
    public static final class Views extends PlayerRecordBinding {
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

    public static int $r8$clinit;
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
    public DashboardViewModel dashboardViewModel;
    /** The teacher rating dialog (a title, the stars and submit). */
    public Dialog ratingDialog;
    public CardItemBinding ratingDialogLayoutBinding;
    /** The stars last chosen in the rating dialog. */
    public int teacherRating;
    public boolean isFullScreen;
    public final int storagePermissionRequestCode = 10002;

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

        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        commentsAdapter = new CommentsAdapter(this);
        AllCommentsActivity.Views page = AllCommentsActivity.Views.build(this, commentsAdapter, new PlayerRecordCommentListener(this, 1));
        YouTubePlayerView player = new YouTubePlayerView(this);
        getLifecycle().addObserver(player);
        player.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(AppUtils.getYoutubeId(allRecordModel.getFileLink()), 0f);
            }
        });
        page.root.addView(player, 0);
        LinearLayout actions = new LinearLayout(this);
        Button quiz = action(actions, R.string.quiz, new PlayerRecordCommentListener(this, 0));
        quiz.setVisibility(AppUtils.isNullOrEmpty(allRecordModel.getQuizTitleId()) || "0".equals(allRecordModel.getQuizTitleId()) ? android.view.View.GONE : android.view.View.VISIBLE);
        action(actions, R.string.view_pdf, new PlayerRecordClickListener(this, 0))
                .setVisibility(AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) ? android.view.View.GONE : android.view.View.VISIBLE);
        action(actions, R.string.rate_teacher, new PlayerRecordClickListener2(this, 1));
        action(actions, R.string.comments, new PlayerRecordClickListener(this, 1));
        action(actions, R.string.fullscreen, new PlayerRecordClickListener2(this, 3));
        page.root.addView(actions, 1);
        binding = new Views(page.commentList, page.actionButton, page.postButton, quiz);
        binding.highQualityDownload = downloadLabel(actions, allRecordModel.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY);
        binding.lowQualityDownload = downloadLabel(actions, allRecordModel.getDownloadLink2(), VideoDownloadQuality.LOW_QUALITY);
        setContentView(page.root);
        LinearLayout rating = new LinearLayout(this);
        rating.setOrientation(LinearLayout.VERTICAL);
        TextView ratingTitle = new TextView(this);
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        Button submit = new Button(this);
        submit.setText(R.string.submit);
        rating.addView(ratingTitle);
        rating.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rating.addView(submit);
        ratingDialogLayoutBinding = new CardItemBinding(rating, ratingTitle, ratingBar, submit, 12);
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(rating);
        firebaseViewModel.getRecordedComments(this, firebaseNode);
    }

    private Button action(LinearLayout row, int text, android.view.View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        row.addView(button);
        return button;
    }

    /** A label for a usable download link; it gains the file's size, asked of the server off the main thread. */
    private TextView downloadLabel(LinearLayout actions, String link, VideoDownloadQuality quality) {
        TextView label = new TextView(this);
        if (!RecordPlayerView.showDownload(actions, label, link)) {
            return label;
        }
        new Thread(() -> {
            try {
                java.net.URLConnection connection = new java.net.URL(link).openConnection();
                connection.connect();
                runOnUiThread(new VideoDownloadRunnable(connection.getContentLength(), quality, this));
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }).start();
        return label;
    }

    /** The PDF button, once reading storage is allowed: the record's PDF is downloaded. */
    public void onStoragePermissionGranted() {
        Uri uri = Uri.parse(allRecordModel.getPdfLink());
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(allRecordModel.getTitle())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == storagePermissionRequestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
        Intent intent = new Intent(this, AllCommentsActivity.class);
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("key", firebaseNode);
        startActivity(intent);
    }
}

package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tonyodev.fetch2.Request;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapter.CommentsAdapter;
import app.listeners.CheckoutActivity;
import app.runner.ActionRunnable;
import app.listeners.VideoDownloadClickListener;
import app.listeners.VideoDownloadClickListener2;
import app.listeners.VideoDownloadClickListener3;
import app.ui.DefaultCallbacks;
import app.ui.LogConsumer;
import app.ui.SyncSettingsFragment;
import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * The page of a recorded video that the list stored as the selected record (player 1 of a
 * record's player choice): the video, a download button for each of its links (high quality:
 * download_link, low: download_link2, each labelled with its size), the teacher rating, the
 * record's quiz, its comments and a comment field. A download goes through the app's download
 * manager into the video downloads (the Downloads screen's video tab).
 */
public class VideoDownloadActivity extends CheckoutActivity implements RecordPlayerView {
    public static int INIT_TRIGGER;
    /** Request code of the storage permission that a download asks for before API 33. */
    public static final int STORAGE_REQUEST_CODE = 10011;

    /** The views of activity_video_download that the listeners use. */
    public static final class Views {
        public final View highQualityButton;
        public final View lowQualityButton;
        public final View quizButton;
        public final RecyclerView commentList;
        public final View commentInput;
        public final View sendButton;

        Views(View root) {
            highQualityButton = root.findViewById(R.id.download_high);
            lowQualityButton = root.findViewById(R.id.download_low);
            quizButton = root.findViewById(R.id.quiz_button);
            commentList = root.findViewById(R.id.comment_list);
            commentInput = root.findViewById(R.id.comment_input);
            sendButton = root.findViewById(R.id.comment_send);
        }
    }

    /** The views of the rating dialog (dialog_rate_teacher). */
    public static final class RateDialogViews {
        public final View titleView;
        public final View ratingBar;
        public final View submitButton;

        RateDialogViews(View root) {
            titleView = root.findViewById(R.id.rate_title);
            ratingBar = root.findViewById(R.id.rate_stars);
            submitButton = root.findViewById(R.id.rate_submit);
        }
    }

    public Views binding;
    public Dialog rateDialog;
    public RateDialogViews rateDialogBinding;
    public AllRecordModel currentVideo;
    /** The key the comments of this video are kept under: the record's id. */
    public String commentKey;
    /** The link a download takes: "1" high quality, "2" low quality. */
    public String downloadType = "1";
    /** The stars last chosen in the rating dialog. */
    public int userRating;
    /** False during the cooldown after a comment. */
    public boolean commentAllowed = true;
    public List<Map<String, RecordedCommentModel>> commentList = new ArrayList<>();
    public CommentsAdapter commentAdapter;
    public UserSession loginManager;
    public VideoRecordViewModel videoViewModel;
    public VideoQuizViewModel quizViewModel;
    public FirebaseViewModel commentViewModel;
    public NewDownloadViewModel downloadViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download);
        videoViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        loginManager = new UserSession(this);
        currentVideo = videoViewModel.getSelectedRecordVideo();
        commentKey = currentVideo.getId();
        setTitle(currentVideo.getTitle());
        View root = findViewById(android.R.id.content);
        binding = new Views(root);
        YouTubePlayerView player = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(player);
        player.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(AppUtils.getYoutubeId(currentVideo.getFileLink()), 0f);
            }
        });
        offerDownload(binding.highQualityButton, currentVideo.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY, new VideoDownloadClickListener(this, 0));
        offerDownload(binding.lowQualityButton, currentVideo.getDownloadLink2(), VideoDownloadQuality.LOW_QUALITY, new VideoDownloadClickListener2(this, 1));
        findViewById(R.id.rate_button).setOnClickListener(new VideoDownloadClickListener2(this, 0));
        findViewById(R.id.comments_button).setOnClickListener(new VideoDownloadClickListener(this, 1));
        binding.quizButton.setVisibility(AppUtils.isNullOrEmpty(currentVideo.getQuizTitleId()) || "0".equals(currentVideo.getQuizTitleId()) ? View.GONE : View.VISIBLE);
        binding.quizButton.setOnClickListener(new VideoDownloadClickListener3(this, 0));
        binding.sendButton.setOnClickListener(new VideoDownloadClickListener3(this, 1));
        commentAdapter = new CommentsAdapter(this);
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentList.setAdapter(commentAdapter);
        View rateView = getLayoutInflater().inflate(R.layout.dialog_rate_teacher, null);
        rateDialogBinding = new RateDialogViews(rateView);
        rateDialog = new Dialog(this);
        rateDialog.setContentView(rateView);
        commentViewModel.getRecordedComments(this, commentKey);
    }

    /**
     * A download button is shown for a usable link only; its label gains the file's size, asked of
     * the server off the main thread.
     */
    private void offerDownload(View button, String link, VideoDownloadQuality quality, View.OnClickListener listener) {
        if (AppUtils.isNullOrEmpty(link) || "0".equals(link)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setOnClickListener(listener);
        new Thread(new ActionRunnable(this, link, quality, 2)).start();
    }

    /**
     * Downloads the record's link of the chosen quality (downloadType) into the app's files: the
     * download joins the video downloads (NewDownloadViewModel's "VIDEO_DOWNLOAD_LIST") and the
     * download manager's video group. A link already downloaded is not queued again.
     */
    public final void handleDownload(AllRecordModel record) {
        String link = "2".equals(downloadType) ? record.getDownloadLink2() : record.getDownloadLink();
        if (downloadViewModel.isDownloadAlreadyPresentUsingURL(link, SyncSettingsFragment.LIST_KEY)) {
            Toast.makeText(this, R.string.already_in_downloads, Toast.LENGTH_SHORT).show();
            return;
        }
        File folder = new File(getFilesDir(), "video" + File.separator + loginManager.getUserId());
        folder.mkdirs();
        String path = new File(folder, System.currentTimeMillis() + ".mp4").getAbsolutePath();
        downloadViewModel.addToDownloadList(new NewDownloadModel(record.getId(), record.getTitle(), record.getThumbnail(), link, path, "video", "0", "0", AppUtils.getExpiryOrToday(null), record.getCourseId(), "-1"), SyncSettingsFragment.LIST_KEY);
        Request request = new Request(link, path);
        request.groupId = SyncSettingsFragment.VIDEO_GROUP_ID;
        Appx.downloadManager.enqueue(request, DefaultCallbacks.DEFAULT_CALLBACK, LogConsumer.DOUBT_LOGGER);
        Toast.makeText(this, R.string.download_started, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == 0) {
            handleDownload(currentVideo);
        }
    }

    @Override
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> data) {
        commentList = AllCommentsActivity.Views.show(commentAdapter, data);
    }

    /** A comment's reply button: replies are written on the screen of all comments. */
    @Override
    public void onCommentClick(Map<String, ? extends RecordedCommentModel> map) {
        findViewById(R.id.comments_button).performClick();
    }
}

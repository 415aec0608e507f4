package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.VideoPlayback;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.adapter.CommentsAdapter;
import app.adapter.PlayerSettingsAdapter;
import app.binding.SelectQualityBinding;
import app.callback.ActionRouter;
import app.listeners.CheckoutActivity;
import app.listeners.DownloadButtonUpdater;
import app.listeners.StreamingClickListener;
import app.listeners.StreamingClickListener2;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Plays the recorded or live video that the list stored as the selected record (extra
 * "specialClass" marks a special class). The quality choice switches between the high and low
 * quality links; a chosen download link is fetched by the system download manager. Under the
 * player: the quality spinner, the settings (quality list and playback speed), the download, the
 * record's quiz, and the comments on the record (kept under its id) with a comment field.
 */
public class StreamingActivity extends CheckoutActivity implements RecordPlayerView, PlayerSettingsAdapter.SettingsListener {
    public static int INIT_TRIGGER;
    public VideoRecordViewModel videoRecordViewModel;
    public SelectQualityBinding qualityBinding;
    public List<String> qualityList = new ArrayList<>();
    /** The link of each entry of qualityList, in the same order. */
    public List<CustomQualityModel> qualityLinks = new ArrayList<>();
    public String highQualityUrl;
    public String lowQualityUrl;
    /** The stars chosen for the teacher (RatingChangeListener kind 0). */
    public int userRating;
    private VideoPlayback playback;
    public AllRecordModel currentVideo;
    public VideoQuizViewModel videoQuizViewModel;
    public FirebaseViewModel firebaseViewModel;
    /** The key the comments of this video are kept under: the record's id. */
    public String commentsKey;
    public String requestType;
    public boolean canComment = true;
    public String selectedSpeed = "1x";
    /** The comments shown, newest first; each maps the comment's key to the comment. */
    public List<Map<String, RecordedCommentModel>> comments = new ArrayList<>();
    public CommentsAdapter commentAdapter;
    public Views binding;
    public Views commentBinding;
    /** The settings menu: a quality row (resetButton), the speed (selectedSpeedText) and its row (confirmButton). */
    public Views speedBinding;
    public Dialog speedDialog;
    public Views optionsBinding;
    public Dialog optionsDialog;
    public Views speedListBinding;
    public Dialog speedListDialog;

    /** The screen's views, built in code; each part fills the fields it has. */
    public static final class Views {
        public Object spinner;
        public Object commentField;
        public Object commentLayout;
        public View resetButton;
        public TextView selectedSpeedText;
        public View confirmButton;
        public Object titleText;
        public Object recyclerView;
        /** The download buttons of the high quality and the low quality link; a label gains the file's size. */
        public Object highQualityDownloadButton;
        public Object downloadButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playback = new VideoPlayback(this);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        AllRecordModel record = videoRecordViewModel.getSelectedRecordVideo();
        currentVideo = record;
        if (record != null) {
            setTitle(record.getTitle());
            highQualityUrl = record.getCurrentUrl();
            lowQualityUrl = record.getSecondaryUrl();
        }
        qualityList.add("High Quality");
        qualityLinks.add(new CustomQualityModel("High Quality", highQualityUrl));
        if (lowQualityUrl != null && !lowQualityUrl.isEmpty()) {
            qualityList.add("Low Quality");
            qualityLinks.add(new CustomQualityModel("Low Quality", lowQualityUrl));
        }
        setContentView(screen());
        playVideo(highQualityUrl, false);
        if (record != null) {
            commentsKey = record.getId();
            firebaseViewModel.getRecordedComments(this, commentsKey);
        }
    }

    private View screen() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(playback.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        binding = new Views();
        MaterialSpinner spinner = new MaterialSpinner(this);
        spinner.setItems(qualityList);
        spinner.setOnItemSelectedListener(new ActionRouter(this, 3));
        binding.spinner = spinner;
        root.addView(spinner);
        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(button(R.string.settings, new StreamingClickListener2(this, 2)));
        Button download = button(R.string.download, new StreamingClickListener(this, 0));
        binding.highQualityDownloadButton = download;
        buttons.addView(download);
        showDownloadSize(highQualityUrl, VideoDownloadQuality.HIGH_QUALITY);
        if (lowQualityUrl != null && !lowQualityUrl.isEmpty()) {
            Button lowDownload = button(R.string.download, v -> startDownload(lowQualityUrl));
            binding.downloadButton = lowDownload;
            buttons.addView(lowDownload);
            showDownloadSize(lowQualityUrl, VideoDownloadQuality.LOW_QUALITY);
        }
        Button quiz = button(R.string.quiz, new StreamingClickListener2(this, 0));
        quiz.setVisibility(currentVideo == null || currentVideo.getQuizTitleId() == null || "0".equals(currentVideo.getQuizTitleId()) || currentVideo.getQuizTitleId().isEmpty() ? View.GONE : View.VISIBLE);
        buttons.addView(quiz);
        buttons.addView(button(R.string.all_comments, new StreamingClickListener(this, 1)));
        root.addView(buttons);
        commentAdapter = new CommentsAdapter(this);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(commentAdapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        RelativeLayout commentRow = new RelativeLayout(this);
        EditText field = new EditText(this);
        field.setHint(R.string.write_a_comment);
        commentRow.addView(field, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams sendParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        sendParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        commentRow.addView(button(R.string.post, new StreamingClickListener2(this, 1)), sendParams);
        commentBinding = new Views();
        commentBinding.commentField = field;
        commentBinding.commentLayout = commentRow;
        root.addView(commentRow);

        speedBinding = new Views();
        LinearLayout menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        speedBinding.resetButton = button(R.string.quality, null);
        speedBinding.selectedSpeedText = new TextView(this);
        speedBinding.confirmButton = button(R.string.playback_speed, null);
        menu.addView(speedBinding.resetButton);
        menu.addView(speedBinding.confirmButton);
        menu.addView(speedBinding.selectedSpeedText);
        speedDialog = dialog(menu);
        optionsBinding = listDialogViews();
        optionsDialog = dialog((View) ((View) optionsBinding.recyclerView).getParent());
        speedListBinding = listDialogViews();
        speedListDialog = dialog((View) ((View) speedListBinding.recyclerView).getParent());
        return root;
    }

    /** Asks the server for the file's size off the main thread; its download button's label shows it. */
    private void showDownloadSize(String link, VideoDownloadQuality quality) {
        if (link == null || link.isEmpty()) {
            return;
        }
        new Thread(() -> {
            try {
                URLConnection connection = new URL(link).openConnection();
                connection.connect();
                runOnUiThread(new DownloadButtonUpdater(this, connection.getContentLengthLong(), quality));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    private Button button(int text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private Views listDialogViews() {
        Views views = new Views();
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        RecyclerView list = new RecyclerView(this);
        box.addView(title);
        box.addView(list);
        views.titleText = title;
        views.recyclerView = list;
        return views;
    }

    private Dialog dialog(View content) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(content);
        return dialog;
    }

    /** Storage may be used: the action that asked for it runs ("2": download the video). */
    public final void onStorageReady() {
        if ("2".equals(requestType)) {
            startDownload(highQualityUrl);
        }
    }

    @Override
    public void showRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> data) {
        comments = AllCommentsActivity.Views.show(commentAdapter, data);
    }

    /** A comment's reply button: the comment's replies are written on the screen of all comments. */
    @Override
    public void onCommentClick(Map<String, ? extends RecordedCommentModel> map) {
        new StreamingClickListener(this, 1).onClick(null);
    }

    /** Plays a link; with keepPosition the new link continues where the old one was. */
    public final void playVideo(String url, boolean keepPosition) {
        playback.play(url, keepPosition);
    }

    /**
     * Applies a choice from the player settings: a quality name switches the link, a speed such
     * as "1.5x" changes the playback speed.
     */
    public final void onPlayerSettingSelected(String setting) {
        if ("Low Quality".equals(setting)) {
            playVideo(lowQualityUrl, true);
        } else if ("High Quality".equals(setting)) {
            playVideo(highQualityUrl, true);
        } else if (setting != null && setting.endsWith("x")) {
            selectedSpeed = setting;
            speedListDialog.dismiss();
            try {
                playback.player.setPlaybackParameters(new PlaybackParameters(Float.parseFloat(setting.substring(0, setting.length() - 1))));
            } catch (NumberFormatException ignored) {
                Toast.makeText(this, setting, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Downloads the video at the given link into the app's movies folder. */
    public final void startDownload(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        Uri uri = Uri.parse(path);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(getTitle())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_MOVIES, uri.getLastPathSegment());
        ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    @Override
    public void onDestroy() {
        playback.release();
        super.onDestroy();
    }
}

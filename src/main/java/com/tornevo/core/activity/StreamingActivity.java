package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.PlaybackParameters;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.VideoPlayback;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.binding.SelectQualityBinding;
import app.listeners.CheckoutActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the recorded or live video that the list stored as the selected record (extra
 * "specialClass" marks a special class). The quality choice switches between the high and low
 * quality links; a chosen download link is fetched by the system download manager.
 */
public class StreamingActivity extends CheckoutActivity {
    public VideoRecordViewModel videoRecordViewModel;
    public SelectQualityBinding qualityBinding;
    public List<String> qualityList = new ArrayList<>();
    public String highQualityUrl;
    public String lowQualityUrl;
    /** The stars chosen for the teacher (RatingChangeListener kind 0). */
    public int userRating;
    private VideoPlayback playback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playback = new VideoPlayback(this);
        setContentView(playback.view);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        AllRecordModel record = videoRecordViewModel.getSelectedRecordVideo();
        if (record != null) {
            setTitle(record.getTitle());
            highQualityUrl = record.getCurrentUrl();
            lowQualityUrl = record.getSecondaryUrl();
        }
        qualityList.add("High Quality");
        if (lowQualityUrl != null && !lowQualityUrl.isEmpty()) {
            qualityList.add("Low Quality");
        }
        playVideo(highQualityUrl, false);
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

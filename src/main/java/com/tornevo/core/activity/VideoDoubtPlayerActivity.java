package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.utils.VideoPlayback;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import app.listeners.CheckoutActivity;

/**
 * Plays the video answer of a doubt (extra "userDoubt", or "url" for the help video). The user can
 * rate the teacher who answered; the full-screen button turns the screen.
 */
public class VideoDoubtPlayerActivity extends CheckoutActivity {
    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public VideoDoubtUserDataModel doubtUserData;
    public boolean isFullScreen;
    private VideoPlayback playback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseLiveDoubtsViewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        doubtUserData = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        playback = new VideoPlayback(this);
        setContentView(playback.view);
        String url = getIntent().getStringExtra("url");
        if (url == null && doubtUserData != null) {
            url = doubtUserData.getVideoUrl();
        }
        playback.play(url, false);
    }

    @Override
    public void onDestroy() {
        playback.release();
        super.onDestroy();
    }
}

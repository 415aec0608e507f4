package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.utils.ScreenSetup;
import com.tornevo.core.utils.VideoPlayback;

import app.binding.PollOptionsBinding;
import app.binding.ReportOptionsBinding;

/**
 * Live class player (extras "url", "title", "courseID", "liveCourseID", "live_quiz_id", ...). It
 * plays the stream and keeps the option picked in a live quiz and the views of its report and
 * poll dialogs. LivePlayer2Activity and ExoLiveActivity are this player with more around it.
 */
public class LivePlayer1Activity extends AppCompatActivity {
    public static int INIT_FLAG;
    public static int INIT_MARKER;

    public Context activityContext;
    public ReportOptionsBinding reportBinding;
    public PollOptionsBinding pollBinding;
    /** Option picked in the current live quiz question, or -1. */
    public int selectedOption = -1;
    protected VideoPlayback playback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        playback = new VideoPlayback(this);
        setContentView(playback.view);
        ScreenSetup.setTitleFromExtra(this, "title");
        playback.play(getIntent().getStringExtra("url"), false);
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
    protected void onDestroy() {
        playback.release();
        super.onDestroy();
    }
}

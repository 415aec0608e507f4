package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.utils.VideoPlayback;

import app.binding.ExoLiveBinding;
import app.binding.PollOptionsBinding;
import app.binding.ReportOptionsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Live class player (extras "url", "title", "quality", "qualitySelectionEnabled", ...). It plays
 * the stream, keeps the chat messages per chat mode, the quality choices, the option picked in a
 * live quiz, and the views of its report and poll dialogs.
 */
public class ExoLiveActivity extends AppCompatActivity {
    public static int CLASS_INIT;
    public static int INIT_FLAG;
    public static int INIT_MARKER;

    public Context activityContext;
    public ExoLiveBinding binding;
    public ReportOptionsBinding reportBinding;
    public PollOptionsBinding pollBinding;
    /** Chat messages on show; the chat list (binding.inputLayout.messageList) shows this list. */
    public List<Object> messages = new ArrayList<>();
    /** Every chat message received; messagesByMode keeps them per chat mode (1 and up). */
    public List<Object> allItems = new ArrayList<>();
    private final SparseArray<List<Object>> messagesByMode = new SparseArray<>();
    private final List<LiveStreamModel> qualities = new ArrayList<>();
    /** Option picked in the current live quiz question, or -1. */
    public int selectedOption = -1;
    private VideoPlayback playback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        playback = new VideoPlayback(this);
        setContentView(playback.view);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        playback.play(getIntent().getStringExtra("url"), false);
    }

    /** Chat messages of one chat mode. */
    public final List<Object> itemsAt(int mode) {
        return messagesByMode.get(mode, new ArrayList<>());
    }

    /** Shows the given chat messages. */
    public final void showItems(List<Object> items) {
        messages.clear();
        messages.addAll(items);
    }

    /** The quality choice at a position of the quality list. */
    public final LiveStreamModel qualityAt(int position) {
        return qualities.get(position);
    }

    /** Switches the stream to another quality, keeping the position. */
    public final void changeQuality(LiveStreamModel quality) {
        playback.play(quality.getPath(), true);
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

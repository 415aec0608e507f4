package com.tornevo.core.activity;

import android.util.SparseArray;

import com.tornevo.core.model.LiveStreamModel;

import app.binding.ExoLiveBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Live class player (extras "url", "title", "quality", "qualitySelectionEnabled", ...): the player
 * of LivePlayer1Activity (live quiz option, report and poll dialogs) that also keeps the chat
 * messages per chat mode and the quality choices.
 */
public class ExoLiveActivity extends LivePlayer1Activity {
    public static int CLASS_INIT;
    public static int INIT_FLAG;
    public static int INIT_MARKER;

    public ExoLiveBinding binding;
    /** Chat messages on show; the chat list (binding.inputLayout.messageList) shows this list. */
    public List<Object> messages = new ArrayList<>();
    /** Every chat message received; messagesByMode keeps them per chat mode (1 and up). */
    public List<Object> allItems = new ArrayList<>();
    private final SparseArray<List<Object>> messagesByMode = new SparseArray<>();
    private final List<LiveStreamModel> qualities = new ArrayList<>();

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
}

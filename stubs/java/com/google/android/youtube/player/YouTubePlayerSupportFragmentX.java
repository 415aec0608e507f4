package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.internal.k_2;

/**
 * Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragmentX
 * (com.google.android.youtube.player): a fragment whose view shows the player's video and state.
 * initialize hands the listener a player (on the main thread, after the call) or, without a
 * developer key, reports DEVELOPER_KEY_INVALID. Destroying the fragment releases the player.
 */
public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextView display;
    private k_2 player;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        display = new TextView(inflater.getContext());
        display.setBackgroundColor(Color.BLACK);
        display.setTextColor(Color.WHITE);
        display.setGravity(Gravity.CENTER);
        if (player != null) {
            player.setDisplay(display);
        }
        return display;
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        mainHandler.post(() -> {
            if (TextUtils.isEmpty(developerKey)) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
                return;
            }
            if (player != null) {
                player.release();
            }
            player = new k_2(display);
            listener.onInitializationSuccess(this, player, false);
        });
    }

    public void V(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        initialize(developerKey, listener);
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.acharya.classes.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.utils.PortraitPlayer;

import app.listeners.CheckoutActivity;
import app.listeners.ViewClickDispatcher;

/**
 * The video answer to an instant doubt (extras "question" and "url"): the question, the answer
 * video and a fullscreen button (ViewClickDispatcher kind 13) that switches the video between its
 * portrait height and landscape fullscreen.
 */
public class InstantDoubtsAnswerActivity extends CheckoutActivity {

    /** The views of the screen, built in code; ebookRefresh is the player. */
    public static final class Views {
        public final LinearLayout root;
        public final TextView questionText;
        public final PlayerView ebookRefresh;

        Views(LinearLayout root, TextView questionText, PlayerView ebookRefresh) {
            this.root = root;
            this.questionText = questionText;
            this.ebookRefresh = ebookRefresh;
        }
    }

    public Views binding;
    public ImageButton fullScreenButton;
    public boolean isFullscreen;
    private PortraitPlayer playback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.answer);
        playback = new PortraitPlayer(this, new ViewClickDispatcher(this, 13));
        fullScreenButton = playback.fullscreenButton;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(this);
        question.setText(getIntent().getStringExtra("question"));
        root.addView(question);
        root.addView(playback.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, playback.portraitHeight));
        root.addView(fullScreenButton);
        binding = new Views(root, question, playback.view);
        setContentView(root);
        playback.play(getIntent().getStringExtra("url"));
    }

    @Override
    public void onDestroy() {
        playback.release();
        super.onDestroy();
    }
}

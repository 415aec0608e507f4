package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.acharya.classes.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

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
    private ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.answer);
        player = new ExoPlayer.Builder(this).build();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(this);
        question.setText(getIntent().getStringExtra("question"));
        root.addView(question);
        PlayerView playerView = new PlayerView(this);
        playerView.setPlayer(player);
        root.addView(playerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.potrairtsize2)));
        fullScreenButton = new ImageButton(this);
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        fullScreenButton.setOnClickListener(new ViewClickDispatcher(this, 13));
        root.addView(fullScreenButton);
        binding = new Views(root, question, playerView);
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
            player.prepare();
            player.play();
        }
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }
}

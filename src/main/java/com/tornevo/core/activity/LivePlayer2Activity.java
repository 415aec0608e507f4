package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import app.binding.ChatFragmentBinding;
import app.binding.ScreenBinding;
import app.listeners.LivePlayer2ClickListener;
import app.listeners.LivePlayerClickListener2;
import app.listeners.LivePlayerClickListener3;
import app.listeners.LiveProgressUpdater;
import app.util2.AppUtils;
import app.util2.YoutubeConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Live class player (extras "url", "title", "courseID", "liveCourseID", "chat_status", ...): the
 * player of LivePlayer1Activity that plays the class's YouTube video with its own controls (rewind
 * and forward five seconds, pause, fullscreen, the time and a seek bar) over the chat panel
 * (ChatFragmentBinding) with its poll, leaderboard and report dialog. Chat status "2" shows a sent
 * comment at once. A comment waits out the cooldown after the previous one.
 */
public class LivePlayer2Activity extends LivePlayer1Activity {
    public static int INIT_FLAG;
    public static int INIT_MARKER;

    public LivePlayer2Activity activity;
    public Views binding;
    public YouTubePlayer youTubePlayer;
    public VideoRecordViewModel videoRecordViewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean isFullScreen;
    public boolean canComment = true;
    public String chatType;
    /** The chat messages on show, with the user's own comments added at once under chat type "2". */
    public ArrayList<LiveChatModel> localChat = new ArrayList<>();
    public String hours = "0";
    public String minutes = "00";
    public String seconds = "00";

    /** The player's views and the chat panel, under the names the listeners use. */
    public static final class Views {
        public View playerLayout;
        public View playerContainer;
        public View controlsContainer;
        public TextView titleText;
        public TextView subtitleText;
        public Object playButton;
        /** The play icon, shown over the player while it is paused or stopped (PlayerVisibilityListener). */
        public View playerOverlay;
        public Object pauseButton;
        public Object forwardButton;
        public Object replayButton;
        public Object fullscreenButton;
        public View exitFullscreenButton;
        public TextView timeView;
        public Object seekBar;
        public Object chatLayout;
        public Object screenLayout;
    }

    @Override
    protected int layout() {
        return R.layout.activity_live_player2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        chatType = getIntent().getStringExtra("chat_status");
        View root = super.binding.root;
        binding = new Views();
        binding.playerLayout = root.findViewById(R.id.player_layout);
        binding.playerContainer = root.findViewById(R.id.player_container);
        binding.controlsContainer = root.findViewById(R.id.controls_container);
        binding.titleText = root.findViewById(R.id.title);
        binding.subtitleText = root.findViewById(R.id.subtitle);
        binding.playButton = root.findViewById(R.id.play);
        binding.playerOverlay = root.findViewById(R.id.play);
        binding.pauseButton = root.findViewById(R.id.pause);
        binding.forwardButton = root.findViewById(R.id.forward);
        binding.replayButton = root.findViewById(R.id.replay);
        binding.fullscreenButton = root.findViewById(R.id.fullscreen);
        binding.exitFullscreenButton = root.findViewById(R.id.exit_fullscreen);
        binding.timeView = root.findViewById(R.id.time_view);
        binding.seekBar = root.findViewById(R.id.seek_bar);
        ChatFragmentBinding chat = ChatFragmentBinding.bind(root);
        binding.chatLayout = chat;
        binding.screenLayout = new ScreenBinding((android.widget.RelativeLayout) binding.playerLayout, null, null, (com.jaredrummler.materialspinner.MaterialSpinner) null, null, null, null, null);
        chatAdapter.messages = localChat;
        ((View) binding.replayButton).setOnClickListener(new LivePlayer2ClickListener(this, 0));
        ((View) binding.fullscreenButton).setOnClickListener(new LivePlayer2ClickListener(this, 1));
        chat.hideText.setOnClickListener(new LivePlayer2ClickListener(this, 2));
        chat.livePoll.questionText.setOnClickListener(new LivePlayer2ClickListener(this, 3));
        chat.send.setOnClickListener(new LivePlayerClickListener2(this, 0));
        binding.exitFullscreenButton.setOnClickListener(new LivePlayerClickListener2(this, 2));
        chat.leaderboard.setOnClickListener(new LivePlayerClickListener2(this, 3));
        root.findViewById(R.id.chat_toggle).setOnClickListener(new LivePlayerClickListener2(this, 4));
        ((View) binding.forwardButton).setOnClickListener(new LivePlayerClickListener3(this, 0));
        ((View) binding.pauseButton).setOnClickListener(new LivePlayerClickListener3(this, 1));
        root.findViewById(R.id.report).setOnClickListener(new LivePlayerClickListener3(this, 2));
        chat.livePoll.viewIcon.setOnClickListener(new LivePlayerClickListener3(this, 3));
        YouTubePlayerSupportFragmentX fragment = new YouTubePlayerSupportFragmentX();
        getSupportFragmentManager().beginTransaction().replace(R.id.player_container, fragment).commitNow();
        fragment.initialize(YoutubeConfig.API_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                youTubePlayer = player;
                player.setPlaybackEventListener(new app.ui.PlayerVisibilityListener(new app.ui.PlayerPanel(LivePlayer2Activity.this)));
                player.cueVideo(AppUtils.getYoutubeId(getIntent().getStringExtra("url")));
                player.play();
                handler.post(new LiveProgressUpdater(LivePlayer2Activity.this));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                android.widget.Toast.makeText(LivePlayer2Activity.this, String.valueOf(result), android.widget.Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void showLiveChats(List<? extends LiveChatModel> models) {
        List<LiveChatModel> shown = new ArrayList<>(models);
        localChat.clear();
        localChat.addAll(shown);
        chatAdapter.messages = localChat;
        chatAdapter.notifyDataSetChanged();
        if (!localChat.isEmpty()) {
            super.binding.chatList.scrollToPosition(localChat.size() - 1);
        }
    }

    /** The player's position in seconds, as the hours, minutes and seconds the time label shows. */
    public final void setCurrentTime(int time) {
        hours = String.valueOf(time / 3600);
        minutes = String.format("%02d", time % 3600 / 60);
        seconds = String.format("%02d", time % 60);
    }

    /** Back from fullscreen: portrait, the player in its place and the chat listened to again. */
    public final void updateLayout() {
        if (isFullScreen) {
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.playerLayout.getLayoutParams().height = (int) (220 * getResources().getDisplayMetrics().density);
        binding.playerLayout.requestLayout();
        ((View) binding.fullscreenButton).setVisibility(View.VISIBLE);
        binding.exitFullscreenButton.setVisibility(View.GONE);
        firebaseViewModel.getLiveChats(this, chatNode);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

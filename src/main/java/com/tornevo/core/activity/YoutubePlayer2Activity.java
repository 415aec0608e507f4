package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.binding.ItemLayoutBinding2;
import app.listeners.YoutubeFullscreenListener;
import app.listeners.YoutubePlayerInitListener;

/**
 * Plays a YouTube video (extras "url" or "videoId", a link or id, and "title"): the player, once
 * ready, loads the video (YoutubePlayerInitListener, which closes the screen for an invalid link);
 * its fullscreen view replaces the page (YoutubeFullscreenListener).
 */
public class YoutubePlayer2Activity extends androidx.appcompat.app.AppCompatActivity {
    public ItemLayoutBinding2 binding;
    public YouTubePlayer youTubePlayer;
    public String videoId;
    public boolean isFullscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player2);
        binding = new ItemLayoutBinding2(findViewById(R.id.container), null, null, (FrameLayout) findViewById(R.id.full_screen_view),
                null, (RecyclerView) findViewById(R.id.recycler_view), (TextView) findViewById(R.id.title), null, null, null, null,
                (TextView) findViewById(R.id.description), null, (YouTubePlayerView) findViewById(R.id.youtube_player_view));
        videoId = getIntent().hasExtra("url") ? getIntent().getStringExtra("url") : getIntent().getStringExtra("videoId");
        binding.titleText.setText(getIntent().getStringExtra("title"));
        YouTubePlayerView player = (YouTubePlayerView) binding.badge;
        getLifecycle().addObserver(player);
        player.addYouTubePlayerListener(new YoutubePlayerInitListener(this));
        player.addFullscreenListener(new YoutubeFullscreenListener(this));
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.core.utils.VideoPlayback;

/**
 * Plays one video (extras "video_id" for a YouTube video, else "url"; "title"). A YouTube video
 * plays in the YouTube player, any other link in ExoPlayer; the share button shares the link.
 */
public class YoutubePlayerActivity extends AppCompatActivity {
    public boolean isYoutubeVideo;
    public String videoId;
    public String videoUrl;
    public String videoTitle;
    private YouTubePlayerView youTubePlayerView;
    private VideoPlayback playback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoId = getIntent().getStringExtra("video_id");
        videoUrl = getIntent().getStringExtra("url");
        videoTitle = getIntent().getStringExtra("title");
        isYoutubeVideo = videoId != null && !videoId.isEmpty();
        if (videoTitle != null) {
            setTitle(videoTitle);
        }
        if (isYoutubeVideo) {
            youTubePlayerView = new YouTubePlayerView(this);
            getLifecycle().addObserver(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            });
            setContentView(youTubePlayerView);
        } else {
            playback = new VideoPlayback(this);
            setContentView(playback.view);
            playback.play(videoUrl, false);
        }
    }

    @Override
    protected void onDestroy() {
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
        }
        if (playback != null) {
            playback.release();
        }
        super.onDestroy();
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.utils.VideoPlayback;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

/**
 * An interactive live class.
 * Plays the stream of the live class the list stored as selected, under its title.
 */
public class LiveInteractiveActivity extends androidx.appcompat.app.AppCompatActivity {
    public VideoPlayback playback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveVideoModel live = new ViewModelProvider(this).get(LiveUpcomingViewModel.class).getSelectedLiveVideoModel();
        playback = new VideoPlayback(this);
        setContentView(playback.view);
        if (live != null) {
            setTitle(live.getTitle());
            playback.play(live.getFileLink(), false);
        }
    }

    @Override
    protected void onDestroy() {
        playback.release();
        super.onDestroy();
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.utils.VideoPlayback;

/**
 * Video player for recorded and solution videos.
 * Plays the video of the bundle handed over as extra "model", under its title.
 */
public class CustomExoPlayerActivity extends androidx.appcompat.app.AppCompatActivity {
    public VideoPlayback playback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(model == null ? null : model.getTitle());
        root.addView(title);
        playback = new VideoPlayback(this);
        root.addView(playback.view, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        if (model != null) {
            playback.play(model.getUrl(), false);
        }
    }

    @Override
    protected void onDestroy() {
        playback.release();
        super.onDestroy();
    }
}

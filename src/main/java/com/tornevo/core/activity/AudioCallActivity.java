package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.acharya.classes.R;
import app.callback.ActionClickListener;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.listeners.CheckoutActivity;

/**
 * The voice call in which a teacher answers a live doubt (extras "call_id" and "channel_name").
 * The screen joins the call's channel; the end button (ActionClickListener kind 1) leaves it, marks
 * the call as ended and closes the screen.
 */
public class AudioCallActivity extends CheckoutActivity {

    /** The voice channel of one call; leaving it tells the screen once. */
    public static final class VoiceChannel {
        public final String name;
        private final Runnable onLeft;
        private boolean joined;

        public VoiceChannel(String name, Runnable onLeft) {
            this.name = name;
            this.onLeft = onLeft;
        }

        public void joinChannel() {
            joined = true;
        }

        public void leaveChannel() {
            if (joined) {
                joined = false;
                onLeft.run();
            }
        }

        public boolean isJoined() {
            return joined;
        }
    }

    /** The channel of the call; null when the intent names none. */
    public VoiceChannel rtcEngine;
    public FirebaseViewModel firebaseViewModel;
    public String callId;
    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        callId = getIntent().getStringExtra("call_id");
        userId = userSession.getUserId();
        String channel = getIntent().getStringExtra("channel_name");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView status = new TextView(this);
        status.setGravity(Gravity.CENTER);
        Button end = new Button(this);
        end.setText(R.string.end_call);
        end.setOnClickListener(new ActionClickListener(this, 1));
        root.addView(status);
        root.addView(end);
        setContentView(root);
        if (channel != null) {
            rtcEngine = new VoiceChannel(channel, this::finish);
            rtcEngine.joinChannel();
            status.setText(getResources().getString(R.string.in_call_on, channel));
        } else {
            status.setText(R.string.call_not_available);
        }
    }

    @Override
    public void onDestroy() {
        // A rotation recreates the screen, which goes on with the call.
        if (rtcEngine != null && rtcEngine.isJoined() && !isChangingConfigurations()) {
            rtcEngine.leaveChannel();
            firebaseViewModel.endAudioCall(callId, userId);
        }
        super.onDestroy();
    }
}

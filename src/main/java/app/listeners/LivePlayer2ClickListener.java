/*
 * Handles four live player controls picked by kind: a five-second rewind, switching into
 * fullscreen, showing or hiding the chat, and opening the live poll. Every branch reads and
 * changes the activity's fields and view binding directly. The fullscreen branch sets
 * isFullScreen, detaches the chat listeners, forces landscape and repaints the player on black.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.acharya.classes.R;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.internal.k_2;

import app.binding.ChatFragmentBinding;
import app.util2.AppUtils;

public final class LivePlayer2ClickListener implements View.OnClickListener {
    public final int kind;
    public final LivePlayer2Activity activity;

    public LivePlayer2ClickListener(LivePlayer2Activity livePlayer2Activity, int i) {
        this.kind = i;
        this.activity = livePlayer2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LivePlayer2Activity livePlayer2Activity = this.activity;
                YouTubePlayer player = livePlayer2Activity.youTubePlayer;
                // With no player yet, the tap does nothing. At 3,000 ms the rewind target is
                // -2,000; no lower bound is applied here.
                if (player != null) {
                    // Rewind by five seconds
                    int currentTime = ((k_2) player).getCurrentTimeMillis();
                    ((k_2) livePlayer2Activity.youTubePlayer).seekToMillis(currentTime - 5000);
                    return;
                }
                return;
            case 1:
                LivePlayer2Activity livePlayer2Activity2 = this.activity;
                // The flag is set before anything that could fail, so it is already true even if a
                // later step throws.
                livePlayer2Activity2.isFullScreen = true;
                // Any exception from dismissing, including a NullPointerException when
                // commentDialog is null, is swallowed so that the switch to fullscreen still
                // completes.
                try {
                    livePlayer2Activity2.commentDialog.dismiss();
                } catch (Exception unused) {
                }
                // Both chat listeners are removed on entering fullscreen, so no chat updates
                // arrive while the chat is hidden.
                livePlayer2Activity2.firebaseViewModel.removeLiveChatListener(livePlayer2Activity2.activity);
                livePlayer2Activity2.firebaseViewModel.removeAdminOrPinnedListener(livePlayer2Activity2.activity);
                // 4102 is SYSTEM_UI_FLAG_IMMERSIVE_STICKY (4096) plus SYSTEM_UI_FLAG_FULLSCREEN
                // (4) plus SYSTEM_UI_FLAG_HIDE_NAVIGATION (2), which hides the status and
                // navigation bars.
                livePlayer2Activity2.getWindow().getDecorView().setSystemUiVisibility(4102);
                // 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE, which allows either landscape
                // direction.
                livePlayer2Activity2.setRequestedOrientation(6);
                livePlayer2Activity2.binding.playerContainer.setBackground(livePlayer2Activity2.getResources().getDrawable(R.color.black));
                livePlayer2Activity2.binding.controlsContainer.setBackground(livePlayer2Activity2.getResources().getDrawable(R.color.black));
                livePlayer2Activity2.binding.titleText.setTextColor(livePlayer2Activity2.getResources().getColor(R.color.white));
                livePlayer2Activity2.binding.subtitleText.setTextColor(livePlayer2Activity2.getResources().getColor(R.color.white));
                ((ImageView) livePlayer2Activity2.binding.playButton).setImageDrawable(livePlayer2Activity2.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                ((ImageView) livePlayer2Activity2.binding.pauseButton).setImageDrawable(livePlayer2Activity2.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                ((ImageView) livePlayer2Activity2.binding.forwardButton).setImageDrawable(livePlayer2Activity2.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                ((ImageView) livePlayer2Activity2.binding.replayButton).setImageDrawable(livePlayer2Activity2.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // -1 is MATCH_PARENT for both height and width, so the player fills its parent.
                livePlayer2Activity2.binding.playerLayout.getLayoutParams().height = -1;
                livePlayer2Activity2.binding.playerLayout.getLayoutParams().width = -1;
                ((ImageView) livePlayer2Activity2.binding.fullscreenButton).setVisibility(8);
                // Visibility 8 is GONE and 0 is VISIBLE, so the fullscreen button is swapped for
                // the exit button.
                livePlayer2Activity2.binding.exitFullscreenButton.setVisibility(0);
                return;
            case 2:
                LivePlayer2Activity livePlayer2Activity3 = this.activity;
                // The label always names the next action: while the chat is visible it says "show"
                // after hiding.
                if (((ChatFragmentBinding) livePlayer2Activity3.binding.chatLayout).liveChat.getVisibility() == 0) {
                    ((ChatFragmentBinding) livePlayer2Activity3.binding.chatLayout).hideText.setText(AppUtils.getString(R.string.show));
                    ((ChatFragmentBinding) livePlayer2Activity3.binding.chatLayout).liveChat.setVisibility(8);
                } else {
                    ((ChatFragmentBinding) livePlayer2Activity3.binding.chatLayout).hideText.setText(AppUtils.getString(R.string.hide));
                    ((ChatFragmentBinding) livePlayer2Activity3.binding.chatLayout).liveChat.setVisibility(0);
                }
                TextView textView = ((ChatFragmentBinding) livePlayer2Activity3.binding.chatLayout).hideText;
                // OR-ing in 8 (Paint.UNDERLINE_TEXT_FLAG) keeps the existing flags, and it runs
                // after either branch, so the label stays underlined.
                textView.setPaintFlags(textView.getPaintFlags() | 8);
                return;
            default:
                ((ChatFragmentBinding) this.activity.binding.chatLayout).livePoll.viewIcon.callOnClick();
                return;
        }
    }
}

/*
 * Runs five actions on the YouTube player screen, chosen by the action code. Action 0 enters an
 * immersive landscape full screen, turns the player colours and icons to their dark versions, and
 * hides the comments section. Action 1 opens the full comments list for this video. Action 2 logs
 * the quiz id and asks the quiz view model to load that quiz. Action 3 and the default action act
 * on the activity's player, and both do nothing while it is null. Every branch reads and changes
 * fields that belong to the activity.
 */
package app.listeners;

import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import com.acharya.classes.R;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.internal.k_2;
import com.google.android.youtube.player.internal.q;

import app.logging.Logger2;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    public final CoreYoutubePlayer2Activity activity;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                CoreYoutubePlayer2Activity fullScreenActivity = this.activity;
                // The flag is set before the action bar call, so it stays set even if hiding the
                // bar throws.
                fullScreenActivity.fullScreen = true;
                try {
                    fullScreenActivity.getPlayerActionBar().hide();
                } catch (Exception ignored) {
                }
                // 4102 is IMMERSIVE_STICKY, FULLSCREEN and HIDE_NAVIGATION combined, which hides
                // both the status bar and the navigation bar.
                fullScreenActivity.getWindow().getDecorView().setSystemUiVisibility(4102);
                fullScreenActivity.setRequestedOrientation(6);
                // The backgrounds, text colours and icons all switch to their black and white
                // versions together, because the layout now sits on a black background.
                fullScreenActivity.playerRootLayout.setBackground(fullScreenActivity.getResources().getDrawable(R.color.black));
                fullScreenActivity.playerControlsLayout.setBackground(fullScreenActivity.getResources().getDrawable(R.color.black));
                fullScreenActivity.videoTitleText.setTextColor(fullScreenActivity.getResources().getColor(R.color.white));
                fullScreenActivity.videoSubtitleText.setTextColor(fullScreenActivity.getResources().getColor(R.color.white));
                fullScreenActivity.playButton.setImageDrawable(fullScreenActivity.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                fullScreenActivity.pauseButton.setImageDrawable(fullScreenActivity.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                fullScreenActivity.forwardButton.setImageDrawable(fullScreenActivity.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                fullScreenActivity.rewindButton.setImageDrawable(fullScreenActivity.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // Unlike the container resize in CommentsClickListener, there is no requestLayout
                // call here, so the new size shows up on the next layout pass.
                fullScreenActivity.playerFrame.getLayoutParams().height = -1;
                fullScreenActivity.playerFrame.getLayoutParams().width = -1;
                fullScreenActivity.fullScreenButton.setVisibility(8);
                fullScreenActivity.exitFullScreenButton.setVisibility(0);
                fullScreenActivity.binding.commentsSection.setVisibility(8);
                return;
            case 1:
                CoreYoutubePlayer2Activity commentsActivity = this.activity;
                Intent intent = new Intent(commentsActivity, AllCommentsActivity.class);
                intent.putExtra("title", commentsActivity.videoModel.getTitle());
                // The comments key is the same one used when posting, so the new screen lists this
                // video's comments.
                intent.putExtra("key", commentsActivity.commentsKey);
                commentsActivity.startActivity(intent);
                return;
            case 2:
                CoreYoutubePlayer2Activity quizActivity = this.activity;
                StringBuilder quizLog = new StringBuilder("onCreate: \n");
                quizLog.append(quizActivity.videoModel.getQuizTitleId());
                quizLog.append("\n");
                quizLog.append(quizActivity.loginManager.getUserId());
                Logger2.debug(quizLog.toString());
                // The activity is passed to the fetch together with the quiz title id.
                quizActivity.quizViewModel.fetchQuizByTitleId(quizActivity, quizActivity.videoModel.getQuizTitleId());
                return;
            case 3:
                CoreYoutubePlayer2Activity seekActivity = this.activity;
                YouTubePlayer youTubePlayer = seekActivity.youTubePlayer;
                if (youTubePlayer != null) {
                    // Skip forward five seconds.
                    int position = ((k_2) youTubePlayer).a();
                    ((k_2) seekActivity.youTubePlayer).d(position + 5000);
                    return;
                }
                return;
            default:
                CoreYoutubePlayer2Activity pauseActivity = this.activity;
                if (pauseActivity.youTubePlayer != null) {
                    // The buttons are swapped before the remote call, so they already show the
                    // paused state if the call fails.
                    pauseActivity.pauseButton.setVisibility(8);
                    pauseActivity.playButton.setVisibility(0);
                    k_2 player = (k_2) pauseActivity.youTubePlayer;
                    // Pause through the player's remote binding.
                    try {
                        player.b.b();
                    } catch (RemoteException e) {
                        // onClick cannot throw a checked exception, so the RemoteException is
                        // rethrown wrapped in q.
                        throw new q(e);
                    }
                    return;
                }
                return;
        }
    }

    public PlayerClickListener(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, int action) {
        super();
        this.action = action;
        this.activity = coreYoutubePlayer2Activity;
    }
}

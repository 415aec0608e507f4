/*
 * Drives five controls of the YouTube player screen, chosen by the action code. Action 0 enters
 * landscape full screen by resizing the player container to match its parent and swapping the
 * expand and collapse buttons. Action 1 posts a comment, and action 2 leaves full screen through
 * the activity. Action 3 opens a file picker for attachments, asking for storage permission on
 * older Android versions. Every other code calls the player and swaps the play and pause buttons.
 * The comment path shares the activity's canComment flag with a delayed runnable, which limits how
 * often a user can post.
 */
package app.listeners;

import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.model.RecordedCommentModel;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.internal.k_2;

import app.callback.PermissionRequester;
import app.chat.ChatConstants;
import androidx.core.content.ContextCompat;
import app.constants.AppConstants;

import java.util.ArrayList;

public final class CommentsClickListener implements View.OnClickListener {
    /**
     * The values 0 to 3 select the named branches, and any other value falls to the player branch.
     */
    public final int action;
    public final CoreYoutubePlayer2Activity activity;

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                CoreYoutubePlayer2Activity landscapeActivity = this.activity;
                landscapeActivity.fullScreen = true;
                try {
                    // A failure to hide the action bar is ignored, so the switch to full screen
                    // still goes ahead.
                    landscapeActivity.getPlayerActionBar().hide();
                } catch (Exception ignored) {
                }
                landscapeActivity.setRequestedOrientation(6);
                // -1 is MATCH_PARENT, so the container fills its parent in both directions, and
                // requestLayout applies the change.
                landscapeActivity.binding.playerContainer.getLayoutParams().height = -1;
                landscapeActivity.binding.playerContainer.getLayoutParams().width = -1;
                landscapeActivity.binding.playerContainer.requestLayout();
                landscapeActivity.expandButton.setVisibility(8);
                landscapeActivity.collapseButton.setVisibility(0);
                landscapeActivity.overlayControls.setVisibility(0);
                landscapeActivity.toolbarLayout.setVisibility(4);
                return;
            case 1:
                CoreYoutubePlayer2Activity commentActivity = this.activity;
                String comment = commentActivity.binding.commentInput.getText().toString();
                // The blocked check comes before the length check, so a blocked user sees the
                // disabled message even when the input is empty.
                if (commentActivity.blockStatus.isUserBlocked()) {
                    Toast.makeText(commentActivity, commentActivity.getResources().getString(R.string.comment_disabled), 0).show();
                } else if (comment.length() > 0) {
                    // Comments are throttled; canComment is re-enabled after the delay.
                    if (commentActivity.canComment) {
                        commentActivity.canComment = false;
                        // The cooldown is armed before the comment is sent, so a second tap during
                        // the delay hits the wait branch.
                        new Handler().postDelayed(new DelayedStepRunnable(commentActivity, 12), AppConstants.COMMENT_COOLDOWN_MS);
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(commentActivity.loginManager.getUserId(), commentActivity.loginManager.getName(), comment, ChatConstants.headers, new ArrayList());
                        commentActivity.commentViewModel.sendRecordedComment(recordedCommentModel, commentActivity.commentsKey);
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        // The new comment is wrapped in a single-entry map, which is the element
                        // shape of the comments list, and it is inserted at index 0 so it shows
                        // first without a reload.
                        ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                        arrayMap.put("", recordedCommentModel);
                        commentActivity.comments.add(0, arrayMap);
                        commentActivity.commentsAdapter.setItems(commentActivity.comments);
                        commentActivity.binding.commentInput.setText("");
                    } else {
                        // The integer division gives the cooldown in whole seconds for the
                        // message, dropping any remainder of milliseconds.
                        Toast.makeText(commentActivity, String.format(commentActivity.getResources().getString(R.string.wait_30secs), Integer.valueOf(AppConstants.COMMENT_COOLDOWN_MS / 1000)), 0).show();
                    }
                } else {
                    Toast.makeText(commentActivity, commentActivity.getResources().getString(R.string.enter_comment_first), 0).show();
                }
                return;
            case 2:
                CoreYoutubePlayer2Activity exitActivity = this.activity;
                exitActivity.fullScreen = false;
                exitActivity.exitFullScreen();
                return;
            case 3:
                CoreYoutubePlayer2Activity attachActivity = this.activity;
                // The selection type is set before any branch runs, so it is already set when a
                // later permission result leads to pickFile.
                attachActivity.fileSelectionType = "2";
                // From API 33, the picker opens without asking for READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= 33) {
                    attachActivity.pickFile();
                } else if (ContextCompat.checkSelfPermission(attachActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    attachActivity.pickFile();
                } else if (PermissionRequester.shouldShowRationale(attachActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(attachActivity, attachActivity.getResources().getString(R.string.storage_permission), 0).show();
                    // The rationale branch only adds a toast; both branches send the same request
                    // with code 10011.
                    PermissionRequester.requestPermissions(attachActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                } else {
                    PermissionRequester.requestPermissions(attachActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                return;
            default:
                CoreYoutubePlayer2Activity playActivity = this.activity;
                YouTubePlayer youTubePlayer = playActivity.youTubePlayer;
                // A tap before the player exists does nothing.
                if (youTubePlayer != null) {
                    ((k_2) youTubePlayer).c();
                    playActivity.playButton.setVisibility(8);
                    playActivity.pauseButton.setVisibility(0);
                    return;
                }
                return;
        }
    }

    public CommentsClickListener(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity, int action) {
        super();
        this.action = action;
        this.activity = coreYoutubePlayer2Activity;
    }
}

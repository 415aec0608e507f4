/*
 * Handles two clicks on the video-download screen: action 0 logs and fetches the quiz linked to
 * the current video, and any other code posts a comment. Posting checks three things in order:
 * whether the user is blocked, whether the text is empty, and whether the commentAllowed flag
 * permits another comment. A comment that goes out clears the flag and posts a DelayedStepRunnable
 * that runs after AppConstants.COMMENT_COOLDOWN_MS.
 */
package app.listeners;

import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;

import app.chat.ChatConstants;
import app.constants.AppConstants;
import logging.Logger;

public final class VideoDownloadClickListener3 implements View.OnClickListener {
    public final int action;
    public final VideoDownloadActivity activity;

    public VideoDownloadClickListener3(VideoDownloadActivity videoDownloadActivity, int action) {
        this.action = action;
        this.activity = videoDownloadActivity;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                VideoDownloadActivity videoDownloadActivity = this.activity;
                // reads a static field so the activity class is initialized
                int initTrigger = VideoDownloadActivity.INIT_TRIGGER;
                videoDownloadActivity.getClass();
                Logger.log("onCreate: \n" + videoDownloadActivity.currentVideo.getQuizTitleId() + "\n" + videoDownloadActivity.loginManager.getUserId());
                // The activity is passed as the receiver, so the fetched quiz is delivered back to
                // it.
                videoDownloadActivity.quizViewModel.fetchQuizByTitleId(videoDownloadActivity, videoDownloadActivity.currentVideo.getQuizTitleId());
                return;
            default:
                VideoDownloadActivity videoDownloadActivity2 = this.activity;
                String comment = ((EditText) videoDownloadActivity2.binding.commentInput).getText().toString();
                // Blocked users are stopped before the text is checked, so they see the disabled
                // message rather than the empty-text one.
                if (videoDownloadActivity2.videoViewModel.isUserBlocked()) {
                    Toast.makeText(videoDownloadActivity2, videoDownloadActivity2.getResources().getString(R.string.comment_disabled), 0).show();
                    return;
                } else if (comment.length() > 0) {
                    if (videoDownloadActivity2.commentAllowed) {
                        // The flag is cleared before sending; the DelayedStepRunnable posted with
                        // code 26 runs once the cooldown has passed.
                        videoDownloadActivity2.commentAllowed = false;
                        new Handler().postDelayed(new DelayedStepRunnable(videoDownloadActivity2, 26), (long) AppConstants.COMMENT_COOLDOWN_MS);
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(videoDownloadActivity2.loginManager.getUserId(), videoDownloadActivity2.loginManager.getUserName(), comment, ChatConstants.headers, new ArrayList());
                        videoDownloadActivity2.commentViewModel.sendRecordedComment(recordedCommentModel, videoDownloadActivity2.commentKey);
                        // The comment also goes at the head of the local list with a local
                        // timestamp, and the adapter is refreshed at once.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap arrayMap = new ArrayMap();
                        arrayMap.put("", recordedCommentModel);
                        videoDownloadActivity2.commentList.add(0, arrayMap);
                        videoDownloadActivity2.commentAdapter.setItems(videoDownloadActivity2.commentList);
                        ((EditText) videoDownloadActivity2.binding.commentInput).setText("");
                        return;
                    }
                    // The wait message gets the cooldown in whole seconds using integer division;
                    // for example, 30500 ms shows as 30.
                    Toast.makeText(videoDownloadActivity2, String.format(videoDownloadActivity2.getResources().getString(R.string.wait_30secs), new Object[]{Integer.valueOf(AppConstants.COMMENT_COOLDOWN_MS / 1000)}), 0).show();
                    return;
                } else {
                    Toast.makeText(videoDownloadActivity2, videoDownloadActivity2.getResources().getString(R.string.enter_comment_first), 0).show();
                    return;
                }
        }
    }
}

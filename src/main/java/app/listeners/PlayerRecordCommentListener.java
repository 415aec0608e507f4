/*
 * Two actions on the recorded video player. Mode 0 logs the quiz title id with the user id and
 * asks the quiz view model to fetch that quiz; any other mode posts the typed comment. Posting
 * sends the comment through the Firebase view model, shows it at once at the top of the local list
 * and clears the input. A cooldown blocks back-to-back posts.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.Arrays;

import app.chat.ChatConstants;
import app.constants.AppConstants;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PlayerRecordCommentListener implements View.OnClickListener {
    public final int mode;
    public final PlayerRecordYoutube2Activity activity;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                Logger2.log(StringsKt.trimIndent("\n                    onCreate: \n                    " + this.activity.allRecordModel.getQuizTitleId() + "\n                    " + this.activity.loginManager.getUserId() + "\n                    "));
                this.activity.videoQuizViewModel.fetchQuizByTitleId(this.activity, this.activity.allRecordModel.getQuizTitleId());
            }
            default -> {
                String comment = this.activity.binding.commentInput.getText().toString();
                // Checks run in order: blocked user, then empty text, then cooldown. Only a
                // zero-length comment is rejected, so text made only of spaces is posted.
                if (this.activity.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (!(comment.length() > 0)) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else if (this.activity.canPostComment) {
                    // The flag is cleared before anything is sent, so a second tap lands in the
                    // wait branch. PostedStepRunnable is run on the main looper after
                    // COMMENT_COOLDOWN_MS.
                    this.activity.canPostComment = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new PostedStepRunnable(this.activity, 16), (long) AppConstants.COMMENT_COOLDOWN_MS);
                    RecordedCommentModel recordedCommentModel = new RecordedCommentModel(this.activity.loginManager.getUserId(), this.activity.loginManager.getName(), comment, ChatConstants.headers, new ArrayList());
                    this.activity.firebaseViewModel.sendRecordedComment(recordedCommentModel, this.activity.firebaseNode);
                    // The timestamp is set after sendRecordedComment is called, and this same
                    // object is then shown locally.
                    recordedCommentModel.setPostedAt(System.currentTimeMillis());
                    ArrayMap arrayMap = new ArrayMap();
                    arrayMap.put("", recordedCommentModel);
                    // The comment is wrapped in a one-entry ArrayMap and inserted at index 0, so
                    // it appears first in the adapter.
                    this.activity.localChat.add(0, arrayMap);
                    this.activity.commentsAdapter.setItems(this.activity.localChat);
                    this.activity.binding.commentInput.setText("");
                } else {
                    String string = this.activity.getResources().getString(R.string.wait_30secs);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The seconds shown are COMMENT_COOLDOWN_MS / 1000 with integer division, so
                    // 45500 ms would read as 45.
                    Toast.makeText(this.activity, String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(AppConstants.COMMENT_COOLDOWN_MS / 1000)}, 1)), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public PlayerRecordCommentListener(PlayerRecordYoutube2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}

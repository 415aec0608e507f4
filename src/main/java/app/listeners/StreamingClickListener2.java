/*
 * Handles clicks on the streaming screen's quiz, comment and playback-speed controls, with kind
 * choosing the action. Kind 1 posts a recorded comment under a cooldown. It clears the activity's
 * canComment flag, posts a delayed runnable, sends the comment and inserts it at the top of the
 * local list. Kind 2 opens the speed dialog and wires its confirm button to a listener of kind 4,
 * which is the default here. That default closes the dialog and opens a list dialog of speed
 * options, passing the current speed's index to the adapter.
 */
package app.listeners;

import android.os.Handler;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.RecordedCommentModel;

import app.adapter.PlayerSettingsAdapter;
import app.util2.AppUtils;
import app.chat.ChatConstants;
import app.constants.AppConstants;

import java.util.ArrayList;
import java.util.List;

public final class StreamingClickListener2 implements View.OnClickListener {

    public final int kind;
    public final StreamingActivity activity;

    public StreamingClickListener2(StreamingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Loads the quiz linked to the video that is currently playing.
                this.activity.videoQuizViewModel.fetchQuizByTitleId(this.activity, this.activity.currentVideo.getQuizTitleId());
                return;
            case 1:
                StreamingActivity activity = this.activity;
                String commentText = ((EditText) activity.commentBinding.commentField).getText().toString();
                // A blocked user is refused before the text is checked, so even an empty comment
                // shows comment_disabled.
                if (activity.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (commentText.length() > 0) {
                    // canComment is cleared at once, so further taps show the wait message, and a
                    // runnable is posted to run COMMENT_COOLDOWN_MS later.
                    if (activity.canComment) {
                        activity.canComment = false;
                        new Handler().postDelayed(new PostedStepRunnable(activity, 19), AppConstants.COMMENT_COOLDOWN_MS);
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(activity.userSession.getUserId(), activity.userSession.getUserName(), commentText, ChatConstants.headers, new ArrayList<>());
                        activity.firebaseViewModel.sendRecordedComment(recordedCommentModel, activity.commentsKey);
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                        // Each comment row is a map from key to comment. The local copy uses an
                        // empty key and goes in at index 0, so it shows first.
                        arrayMap.put("", recordedCommentModel);
                        activity.comments.add(0, arrayMap);
                        activity.commentAdapter.setItems(activity.comments);
                        ((EditText) activity.commentBinding.commentField).setText("");
                        return;
                    }
                    // The placeholder receives the cooldown in whole seconds; for example, 30000
                    // ms fills in 30.
                    Toast.makeText(activity, String.format(activity.getResources().getString(R.string.wait_30secs), Integer.valueOf(AppConstants.COMMENT_COOLDOWN_MS / 1000)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                StreamingActivity activity2 = this.activity;
                activity2.speedBinding.resetButton.setVisibility(View.GONE);
                activity2.speedBinding.selectedSpeedText.setText(activity2.selectedSpeed);
                // The reset button gets a StreamingClickListener of kind 2, which is a different
                // class from this one.
                activity2.speedBinding.resetButton.setOnClickListener(new StreamingClickListener(activity2, 2));
                activity2.speedBinding.confirmButton.setOnClickListener(new StreamingClickListener2(activity2, 4));
                activity2.speedDialog.show();
                return;
            // Forwards the tap to the comment layout's own click handler.
            case 3:
                ((RelativeLayout) this.activity.commentBinding.commentLayout).performClick();
                return;
            default:
                StreamingActivity activity3 = this.activity;
                activity3.speedDialog.dismiss();
                List<String> speedOptions = AppUtils.getSpeedOptions();
                // indexOf returns -1 when selectedSpeed is not among the options.
                PlayerSettingsAdapter adapter = new PlayerSettingsAdapter(speedOptions, AppUtils.getSpeedOptions().indexOf(activity3.selectedSpeed), true, activity3);
                ((RecyclerView) activity3.speedListBinding.recyclerView).setLayoutManager(new LinearLayoutManager(activity3));
                ((RecyclerView) activity3.speedListBinding.recyclerView).setAdapter(adapter);
                activity3.speedListDialog.show();
                return;
        }
    }
}

/*
 * Handles clicks on the live-player screen by action code: 0 posts a comment from the inline chat
 * box, 1 asks for the course leaderboard, and any other code posts from the comment dialog, closes
 * it and shows the chat container. Both posting paths trim the input, reject empty text with a
 * short toast, clear the field and then call sendComment.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.LivePlayer1Activity;

import app.util2.AppUtils;

public final class LivePlayerClickListener implements View.OnClickListener {
    public final int action;
    public final LivePlayer1Activity activity;

    public LivePlayerClickListener(LivePlayer1Activity livePlayer1Activity, int action) {
        this.action = action;
        this.activity = livePlayer1Activity;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LivePlayer1Activity livePlayer1Activity = this.activity;
                // The trimmed text is what gets sent, so input made only of spaces counts as
                // empty.
                String comment = app.util2.TextHelpers.trimmedText(livePlayer1Activity.binding.liveChat.commentInput);
                if (AppUtils.isNullOrEmpty(comment)) {
                    LivePlayer1Activity livePlayer1Activity2 = this.activity;
                    Toast.makeText(livePlayer1Activity2, livePlayer1Activity2.getResources().getString(R.string.enter_comment_first), 0).show();
                    return;
                }
                this.activity.binding.liveChat.commentInput.setText("");
                this.activity.sendComment(comment);
                return;
            case 1:
                LivePlayer1Activity livePlayer1Activity3 = this.activity;
                // The activity is passed as the receiver, so the leaderboard result comes back to
                // it.
                livePlayer1Activity3.firebaseViewModel.getLeaderBoardList(livePlayer1Activity3.courseId, livePlayer1Activity3);
                return;
            default:
                LivePlayer1Activity livePlayer1Activity4 = this.activity;
                String dialogComment = app.util2.TextHelpers.trimmedText((EditText) livePlayer1Activity4.commentDialogBinding.messageInput);
                if (AppUtils.isNullOrEmpty(dialogComment)) {
                    LivePlayer1Activity livePlayer1Activity5 = this.activity;
                    Toast.makeText(livePlayer1Activity5, livePlayer1Activity5.getResources().getString(R.string.enter_comment_first), 0).show();
                    return;
                }
                ((EditText) this.activity.commentDialogBinding.messageInput).setText("");
                // The field is cleared and the dialog closed before sending, so the dialog goes
                // away even if sendComment fails.
                this.activity.commentDialog.dismiss();
                this.activity.sendComment(dialogComment);
                // Visibility 0 is View.VISIBLE, so the inline chat container is revealed after a
                // comment is sent from the dialog.
                this.activity.binding.liveChat.chatContainer.setVisibility(0);
                return;
        }
    }
}

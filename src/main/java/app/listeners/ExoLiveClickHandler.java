/*
 * Handles clicks on the live player screen, and the action number picks the branch. The branches
 * close the overlay and refresh the layout, send a comment from the inline box or from the comment
 * dialog, open the settings dialog, or expand and collapse a comment section. Actions 1 and 5 only
 * re-dispatch to another button, so that button's listener does the work. Both send paths reject
 * an empty comment with the same toast before anything is sent.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.util2.TextHelpers;

import com.acharya.classes.R;
import com.tornevo.core.activity.ExoLiveActivity;

import app.util2.AppUtils;

public final class ExoLiveClickHandler implements View.OnClickListener {
    public final int action;
    public final ExoLiveActivity activity;

    public ExoLiveClickHandler(ExoLiveActivity exoLiveActivity, int i) {
        this.action = i;
        this.activity = exoLiveActivity;
    }

    public final void onClick(View view) {
        int i = this.action;
        ExoLiveActivity exoLiveActivity = this.activity;
        switch (i) {
            case 0:
                exoLiveActivity.closeOverlay();
                exoLiveActivity.refreshLayout();
                return;
            case 1:
                exoLiveActivity.binding.commentSection.sendButton.callOnClick();
                return;
            case 2:
                // The text is trimmed before the empty check, so input of only spaces shows the
                // toast. The field is cleared before sendComment runs, so from then on the text
                // exists only in comment.
                String comment = TextHelpers.trimmedText(exoLiveActivity.binding.commentSection.commentInput);
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(exoLiveActivity, exoLiveActivity.getResources().getString(R.string.enter_comment_first), 0).show();
                    return;
                }
                exoLiveActivity.binding.commentSection.commentInput.setText("");
                exoLiveActivity.sendComment(comment);
                return;
            case 3:
                exoLiveActivity.showSettingsDialog();
                return;
            case 4:
                // Only VISIBLE counts as open, so an INVISIBLE layout is opened. The arrow turns
                // to 180 degrees when the content opens and to 360 degrees, which looks the same
                // as 0, when it closes.
                if (exoLiveActivity.binding.commentSection.expandSection.contentLayout.getVisibility() == 0) {
                    exoLiveActivity.binding.commentSection.expandSection.arrowIcon.setRotation(360.0f);
                    exoLiveActivity.binding.commentSection.expandSection.contentLayout.setVisibility(8);
                    return;
                }
                exoLiveActivity.binding.commentSection.expandSection.arrowIcon.setRotation(180.0f);
                exoLiveActivity.binding.commentSection.expandSection.contentLayout.setVisibility(0);
                return;
            case 5:
                exoLiveActivity.binding.controls.actionButton.callOnClick();
                return;
            default:
                // Action 6 and every other unlisted action send from the comment dialog. After the
                // same empty check, they clear the dialog input, dismiss the dialog, send the
                // comment and make the comments layout visible, in that order.
                String comment2 = TextHelpers.trimmedText((EditText) exoLiveActivity.commentDialogBinding.messageInput);
                if (AppUtils.isNullOrEmpty(comment2)) {
                    Toast.makeText(exoLiveActivity, exoLiveActivity.getResources().getString(R.string.enter_comment_first), 0).show();
                    return;
                }
                ((EditText) exoLiveActivity.commentDialogBinding.messageInput).setText("");
                exoLiveActivity.commentDialog.dismiss();
                exoLiveActivity.sendComment(comment2);
                exoLiveActivity.binding.commentSection.commentsLayout.setVisibility(0);
                return;
        }
    }
}

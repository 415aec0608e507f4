/*
 * Dispatches clicks for the live video screen, with kind selecting the action. The actions are
 * primary and secondary actions, the leaderboard, the comment dialog, a chat panel toggle, a
 * course link and an info section toggle. Each case reads or changes views and fields on the
 * ExoLiveActivity passed in, so the activity's bindings and dialogs must already exist when the
 * listener fires.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.bumptech.glide.Glide;

import java.util.Objects;

public final class ExoLiveClickListener implements View.OnClickListener {

    public final int kind;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener(ExoLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                ExoLiveActivity exoLiveActivity = activity;
                int i= ExoLiveActivity.CLASS_INIT;
                exoLiveActivity.onPrimaryActionClick();
                return;
            }

            case 1: {
                ExoLiveActivity exoLiveActivity = activity;
                // Requests the leaderboard for the current chat node; the activity receives the
                // list.
                exoLiveActivity.firebaseViewModel.getLeaderBoardList(exoLiveActivity.chatNode, exoLiveActivity);
                return;
            }

            case 2: {
                ExoLiveActivity exoLiveActivity = activity;
                // Sizes the comment dialog to full width and content height (-1, -2), anchored to
                // the bottom (gravity 80).
                exoLiveActivity.commentDialog.getWindow().setLayout(-1, -2);
                exoLiveActivity.commentDialog.getWindow().setGravity(80);
                // Disables and hides the inline chat bar while the dialog is open, so the dialog's
                // input is the only one in use.
                exoLiveActivity.binding.chatBox.inputView.setEnabled(false);
                ((ImageButton) exoLiveActivity.commentDialogBinding.sendButton).setOnClickListener(new ExoLiveClickHandler(exoLiveActivity, 6));
                exoLiveActivity.binding.chatBox.inputBar.setVisibility(8);
                exoLiveActivity.commentDialog.show();
                ((EditText) exoLiveActivity.commentDialogBinding.messageInput).postDelayed(new ExoLiveUiTask(exoLiveActivity, 0), 200L);
                return;
            }

            case 3: {
                ExoLiveActivity exoLiveActivity = activity;
                // Toggles the chat panel on the message list's visibility (0 is VISIBLE). Hiding
                // also hides the input row and shows the chat icon; showing swaps in the close
                // icon.
                if (((RecyclerView) exoLiveActivity.binding.chatPanel.messageList).getVisibility() == 0) {
                    ((RecyclerView) exoLiveActivity.binding.chatPanel.messageList).setVisibility(8);
                    ((RelativeLayout) exoLiveActivity.binding.chatPanel.inputLayout).setVisibility(8);
                    Glide.with(exoLiveActivity).load(R.drawable.ic_chat).into((ImageView) exoLiveActivity.binding.chatPanel.toggleIcon);
                } else {
                    ((RecyclerView) exoLiveActivity.binding.chatPanel.messageList).setVisibility(0);
                    // When chat input is disabled, the messages reappear but the input row stays
                    // hidden.
                    if (!exoLiveActivity.chatInputDisabled) {
                        ((RelativeLayout) exoLiveActivity.binding.chatPanel.inputLayout).setVisibility(0);
                    }
                    Glide.with(exoLiveActivity).load(R.drawable.ic_close_white).into((ImageView) exoLiveActivity.binding.chatPanel.toggleIcon);
                }
                return;
            }

            case 4: {
                ExoLiveActivity exoLiveActivity = activity;
                int i= ExoLiveActivity.CLASS_INIT;
                exoLiveActivity.onSecondaryActionClick();
                return;
            }

            case 5: {
                ExoLiveActivity exoLiveActivity = activity;
                int i= ExoLiveActivity.CLASS_INIT;
                Objects.requireNonNull(exoLiveActivity);
                // Opens the course linked to the current video, with isSpecial set to true.
                Intent intent = new Intent(exoLiveActivity, SliderCourseActivity.class);
                intent.putExtra("id", exoLiveActivity.videoModel.getCourseId());
                intent.putExtra("isSpecial", true);
                exoLiveActivity.startActivity(intent);
                return;
            }

            default: {
                ExoLiveActivity exoLiveActivity = activity;
                // Every kind not handled above expands or collapses the info section. The arrow is
                // at 180 degrees while open and 360 when closed.
                if (exoLiveActivity.binding.infoSection.contentLayout.getVisibility() == 0) {
                    exoLiveActivity.binding.infoSection.arrowIcon.setRotation(360.0f);
                    exoLiveActivity.binding.infoSection.contentLayout.setVisibility(8);
                    return;
                }
                exoLiveActivity.binding.infoSection.arrowIcon.setRotation(180.0f);
                exoLiveActivity.binding.infoSection.contentLayout.setVisibility(0);
            }
        }
    }
}

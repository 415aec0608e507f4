/*
 * Serves several buttons of the live player screen, with the action code fixed at construction.
 * Action 0 posts a chat comment under a cooldown, 1 pauses the YouTube player and swaps the pause
 * button for play, 2 leaves full screen, 3 asks for the leaderboard of the current chat node, and
 * any other code hides the primary view and shows the chat container. All state lives on the
 * activity; the listener only reads and writes its fields.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.acharya.classes.R;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.model.LiveChatModel;

import app.adapter.LiveChatAdapter;
import app.binding.ChatFragmentBinding;
import app.binding.ScreenBinding;
import app.chat.ChatConstants;
import app.constants.AppConstants;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class LivePlayerClickListener2 implements View.OnClickListener {
    public final int action;
    public final LivePlayer2Activity activity;

    public LivePlayerClickListener2(LivePlayer2Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LivePlayer2Activity livePlayer2Activity = this.activity;
        switch (action) {
            case 0:
                // The text is trimmed, so a comment of only spaces counts as empty and gets the
                // enter-comment toast.
                String comment = app.util2.TextHelpers.trimmedText(((ChatFragmentBinding) livePlayer2Activity.binding.chatLayout).commentBox);
                if (!AppUtils.isNullOrEmpty(comment)) {
                    ((ChatFragmentBinding) livePlayer2Activity.binding.chatLayout).commentBox.setText("");
                    if (livePlayer2Activity.videoRecordViewModel.isUserBlocked()) {
                        Toast.makeText(livePlayer2Activity, livePlayer2Activity.getResources().getString(R.string.comment_disabled), 0).show();
                    } else if (comment.length() > 0) {
                        if (livePlayer2Activity.canComment) {
                            // Block further comments until the cooldown runnable re-enables them
                            livePlayer2Activity.canComment = false;
                            // new Handler() binds to the current thread's looper, the UI thread
                            // for a click, so the runnable with code 14 runs there after
                            // COMMENT_COOLDOWN_MS.
                            new Handler().postDelayed(new PostedStepRunnable(livePlayer2Activity, 14), AppConstants.COMMENT_COOLDOWN_MS);
                            LiveChatModel liveChatModel = new LiveChatModel(livePlayer2Activity.userSession.getUserId(), livePlayer2Activity.userSession.getName(), comment, ChatConstants.headers);
                            // Chat type "2" also stamps the comment with the current time, adds it
                            // to the local list and redraws at once; other types only send it and
                            // leave the list unchanged here.
                            if (Objects.equals(livePlayer2Activity.chatType, "2")) {
                                livePlayer2Activity.firebaseViewModel.sendLiveComment(liveChatModel, livePlayer2Activity.chatNode);
                                liveChatModel.setPostedAt(System.currentTimeMillis());
                                livePlayer2Activity.localChat.add(liveChatModel);
                                LiveChatAdapter liveChatAdapter = livePlayer2Activity.chatAdapter;
                                ArrayList arrayList = livePlayer2Activity.localChat;
                                // The adapter is pointed at the same list object as localChat, and
                                // notifyDataSetChanged redraws every row.
                                liveChatAdapter.messages = arrayList;
                                liveChatAdapter.notifyDataSetChanged();
                                // Scrolls to the last index, where the comment just added sits.
                                if (arrayList.size() > 0) {
                                    ((ChatFragmentBinding) livePlayer2Activity.binding.chatLayout).chatList.scrollToPosition(livePlayer2Activity.localChat.size() - 1);
                                }
                            } else {
                                livePlayer2Activity.firebaseViewModel.sendLiveComment(liveChatModel, livePlayer2Activity.chatNode);
                            }
                        } else {
                            // The cooldown is shown in whole seconds by integer division; for
                            // example, 30000 ms gives 30.
                            Toast.makeText(livePlayer2Activity, String.format(livePlayer2Activity.getResources().getString(R.string.wait_30secs), Integer.valueOf(AppConstants.COMMENT_COOLDOWN_MS / 1000)), 0).show();
                        }
                    } else {
                        Toast.makeText(livePlayer2Activity, livePlayer2Activity.getResources().getString(R.string.enter_comment_first), 0).show();
                    }
                } else {
                    Toast.makeText(livePlayer2Activity, livePlayer2Activity.getResources().getString(R.string.enter_comment_first), 0).show();
                }
                break;
            case 1:
                // With no player yet the click does nothing and both buttons keep their
                // visibility.
                if (livePlayer2Activity.youTubePlayer != null) {
                    ((com.google.android.youtube.player.internal.k_2) livePlayer2Activity.youTubePlayer).c();
                    ((ImageView) livePlayer2Activity.binding.pauseButton).setVisibility(8);
                    ((ImageView) livePlayer2Activity.binding.playButton).setVisibility(0);
                }
                break;
            case 2:
                livePlayer2Activity.isFullScreen = false;
                livePlayer2Activity.updateLayout();
                break;
            case 3:
                livePlayer2Activity.firebaseViewModel.getLeaderBoardList(livePlayer2Activity.chatNode, livePlayer2Activity);
                break;
            default:
                ((RelativeLayout) ((ScreenBinding) livePlayer2Activity.binding.screenLayout).primaryView).setVisibility(8);
                ((ChatFragmentBinding) livePlayer2Activity.binding.chatLayout).chatContainer.setVisibility(0);
                break;
        }
    }
}

/*
 * Binds the chat screen's views from a layout that is already inflated. bind looks up a fixed list
 * of child IDs, each lookup nested inside the previous one's null check, and builds the binding
 * only when all of them are found; the binding just stores the views in public final fields. The
 * included live poll layout is bound in place into a LivePollBinding, and the pinned message
 * layout is handed to LiveChatItemBinding.bind. A missing view ends the walk with a
 * NullPointerException naming that resource, so bind never returns a partly filled binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.views.ViewFinder;

public final class ChatFragmentBinding {
    /**
     * The view passed to bind, which must be a RelativeLayout; bind stores this same object in
     * chatContainer too, so both fields reach one view.
     */
    public final RelativeLayout root;
    public final RelativeLayout chatContainer;
    public final RelativeLayout liveChat;
    public final View simpleMarginView1;
    public final View simpleMarginView2;
    /**
     * Binding for the included pinned-message layout, made by LiveChatItemBinding.bind from the
     * pinned_layout child.
     */
    public final LiveChatItemBinding pinned;
    public final Button send;
    public final EditText commentBox;
    public final LinearLayout bottomLayout;
    public final LinearLayout info;
    public final MaterialSpinner chatMode;
    public final RecyclerView chatList;
    /**
     * Built directly by bind from the live_class_poll include, with layout variant 0.
     */
    public final LivePollBinding livePoll;
    public final TextView disabledText;
    public final TextView hideText;
    public final TextView leaderboard;
    public final TextView liveChatText;
    public final TextView overlayText;

    /**
     * Parameters after root are in alphabetical order, not field order, so a caller matching by
     * position must follow this list.
     */
    public ChatFragmentBinding(RelativeLayout root, LinearLayout bottomLayout, RelativeLayout chatContainer, RecyclerView chatList, MaterialSpinner chatMode, EditText commentBox, TextView disabledText, TextView hideText, LinearLayout info, TextView leaderboard, RelativeLayout liveChat, TextView liveChatText, LivePollBinding livePoll, TextView overlayText, LiveChatItemBinding pinned, Button send, View simpleMarginView1, View simpleMarginView2) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.chatContainer = chatContainer;
        this.chatList = chatList;
        this.chatMode = chatMode;
        this.commentBox = commentBox;
        this.disabledText = disabledText;
        this.hideText = hideText;
        this.info = info;
        this.leaderboard = leaderboard;
        this.liveChat = liveChat;
        this.liveChatText = liveChatText;
        this.livePoll = livePoll;
        this.overlayText = overlayText;
        this.pinned = pinned;
        this.send = send;
        this.simpleMarginView1 = simpleMarginView1;
        this.simpleMarginView2 = simpleMarginView2;
    }

    /**
     * Looks up the required children of view in a set order. The id variable is updated just
     * before each lookup, so when a lookup returns null, control falls out of the nested ifs to
     * the final throw holding the ID that failed. Example: if bottom_layout and chat_list are
     * found but chat_mode is not, id holds R.id.chat_mode and the message names that resource.
     */
    public static ChatFragmentBinding bind(View view) {
        // Starts at the first ID checked, so a missing bottom_layout is reported even though no
        // later assignment to id has run.
        int id = R.id.bottom_layout;
        // Labeled block: break missingView leaves it, so control reaches the outer throw and skips
        // the poll-specific throw nested inside.
        missingView:
        {
            LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.bottom_layout);
            if (bottomLayout != null) {
                // The cast runs only after bottom_layout is found; a root that is not a
                // RelativeLayout throws ClassCastException here rather than the missing-view
                // exception.
                RelativeLayout rootLayout = (RelativeLayout) view;
                id = R.id.chat_list;
                RecyclerView chatList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.chat_list);
                if (chatList != null) {
                    id = R.id.chat_mode;
                    MaterialSpinner chatMode = (MaterialSpinner) ViewFinder.findChildViewById(view, R.id.chat_mode);
                    if (chatMode != null) {
                        id = R.id.comment_box;
                        EditText commentBox = (EditText) ViewFinder.findChildViewById(view, R.id.comment_box);
                        if (commentBox != null) {
                            id = R.id.disabled_text;
                            TextView disabledText = (TextView) ViewFinder.findChildViewById(view, R.id.disabled_text);
                            if (disabledText != null) {
                                id = R.id.hide;
                                TextView hideText = (TextView) ViewFinder.findChildViewById(view, R.id.hide);
                                if (hideText != null) {
                                    // This ID comes from the com.razorpay R class, not the app's
                                    // R, so the layout's info view must carry that ID.
                                    id = com.razorpay.R.id.info;
                                    LinearLayout info = (LinearLayout) ViewFinder.findChildViewById(view, com.razorpay.R.id.info);
                                    if (info != null) {
                                        id = R.id.leaderboard;
                                        TextView leaderboard = (TextView) ViewFinder.findChildViewById(view, R.id.leaderboard);
                                        if (leaderboard != null) {
                                            id = R.id.live_chat;
                                            RelativeLayout liveChat = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.live_chat);
                                            if (liveChat != null) {
                                                id = R.id.live_chat_text;
                                                TextView liveChatText = (TextView) ViewFinder.findChildViewById(view, R.id.live_chat_text);
                                                if (liveChatText != null) {
                                                    id = R.id.live_class_poll;
                                                    // The include is found as a plain View, and its own
                                                    // children are then searched with pollView as the
                                                    // parent instead of view.
                                                    View pollView = ViewFinder.findChildViewById(view, R.id.live_class_poll);
                                                    if (pollView != null) {
                                                        // The included poll layout reports its own missing views.
                                                        int pollId = R.id.options;
                                                        // pollId follows the same pattern as id, but only
                                                        // for lookups inside pollView, so the poll throw
                                                        // below can name the child that failed.
                                                        RecyclerView options = (RecyclerView) ViewFinder.findChildViewById(pollView, R.id.options);
                                                        if (options != null) {
                                                            pollId = R.id.question_text;
                                                            TextView questionText = (TextView) ViewFinder.findChildViewById(pollView, R.id.question_text);
                                                            if (questionText != null) {
                                                                pollId = R.id.timer;
                                                                TextView timerText = (TextView) ViewFinder.findChildViewById(pollView, R.id.timer);
                                                                if (timerText != null) {
                                                                    pollId = R.id.view;
                                                                    ImageView viewIcon = (ImageView) ViewFinder.findChildViewById(pollView, R.id.view);
                                                                    if (viewIcon != null) {
                                                                        // Built only once all four poll children are
                                                                        // present; pollView must be a LinearLayout or this
                                                                        // cast throws.
                                                                        LivePollBinding livePoll = new LivePollBinding((LinearLayout) pollView, options, questionText, timerText, viewIcon, 0);
                                                                        id = R.id.overlay_text;
                                                                        TextView overlayText = (TextView) ViewFinder.findChildViewById(view, R.id.overlay_text);
                                                                        if (overlayText != null) {
                                                                            id = R.id.pinned_layout;
                                                                            View pinnedView = ViewFinder.findChildViewById(view, R.id.pinned_layout);
                                                                            if (pinnedView != null) {
                                                                                // The pinned include is bound here, before any of
                                                                                // the later views such as send are checked.
                                                                                LiveChatItemBinding pinned = LiveChatItemBinding.bind(pinnedView);
                                                                                id = R.id.send;
                                                                                Button send = (Button) ViewFinder.findChildViewById(view, R.id.send);
                                                                                if (send != null) {
                                                                                    id = R.id.simple_margin_view_1;
                                                                                    View marginView1 = ViewFinder.findChildViewById(view, R.id.simple_margin_view_1);
                                                                                    if (marginView1 != null) {
                                                                                        id = R.id.simple_margin_view_2;
                                                                                        View marginView2 = ViewFinder.findChildViewById(view, R.id.simple_margin_view_2);
                                                                                        if (marginView2 != null) {
                                                                                            id = R.id.text_layout;
                                                                                            // text_layout is required but not stored: only its
                                                                                            // presence is checked, and if it is absent bind
                                                                                            // still fails with its ID.
                                                                                            if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.text_layout) != null) {
                                                                                                // rootLayout fills both root and chatContainer; the
                                                                                                // other views follow the constructor's alphabetical
                                                                                                // parameter order.
                                                                                                return new ChatFragmentBinding(rootLayout, bottomLayout, rootLayout, chatList, chatMode, commentBox, disabledText, hideText, info, leaderboard, liveChat, liveChatText, livePoll, overlayText, pinned, send, marginView1, marginView2);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // Reached when the poll was fully bound but a later
                                                                        // view, from overlay_text through text_layout, was
                                                                        // missing; id already names that view, so this exits
                                                                        // to the outer throw instead of the poll throw
                                                                        // below.
                                                                        break missingView;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached only when one of the four poll children is
                                                        // missing; the name is resolved through pollView's
                                                        // Resources using pollId.
                                                        String pollResourceName = pollView.getResources().getResourceName(pollId);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(pollResourceName));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName gives the full package:type/entry name of the failed ID, and
        // it is wrapped in a NullPointerException, so callers see a missing child as that
        // exception type.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

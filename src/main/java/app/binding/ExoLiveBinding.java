package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Views of the live class screen (activity_exo_live): the player frame, the overlay, the class
 * details, the poll panel and the chat panel. The listeners reach the chat panel's views through
 * the parts they act on (its input row, its list, its show/hide header).
 */
public final class ExoLiveBinding {
    public final View root;
    public final View playerFrame;
    /** The chat panel: the message list and the input row. */
    public final InputLayout inputLayout;
    public final ChatPanel chatPanel;
    public final ChatBox chatBox;
    public final CommentSection commentSection;
    public final CommentSection commentLayout;
    public final Toggle infoSection;
    public final Toggle controllerLayout;
    public final LiveLayout liveLayout;
    public final Controls controls;
    public final Overlay overlayLayout;
    public final RecyclerView leaderboardList;
    /** The live quiz answer picker. */
    public final MaterialSpinner optionSelector;

    public ExoLiveBinding(View root) {
        this.root = root;
        playerFrame = root.findViewById(R.id.player_frame);
        RecyclerView list = root.findViewById(R.id.chat_list);
        View inputRow = root.findViewById(R.id.text_layout);
        EditText input = root.findViewById(R.id.comment_box);
        View chat = root.findViewById(R.id.live_chat);
        Toggle poll = new Toggle(root.findViewById(R.id.poll_content), root.findViewById(R.id.poll_arrow));
        controls = new Controls(root.findViewById(R.id.poll_header));
        inputLayout = new InputLayout(chat, list, inputRow);
        chatPanel = new ChatPanel(list, inputRow, root.findViewById(R.id.chat_toggle));
        chatBox = new ChatBox(input, inputRow);
        commentSection = new CommentSection(root.findViewById(R.id.send), input, poll, chat);
        commentLayout = commentSection;
        infoSection = new Toggle(root.findViewById(R.id.info_content), root.findViewById(R.id.info_arrow));
        controllerLayout = poll;
        liveLayout = new LiveLayout(chat, root.findViewById(R.id.hide), controls, root.findViewById(R.id.live_content));
        overlayLayout = new Overlay(root.findViewById(R.id.overlay));
        leaderboardList = root.findViewById(R.id.leaderboard_list);
        optionSelector = root.findViewById(R.id.option_selector);
    }

    public static final class InputLayout {
        public final View root;
        public final RecyclerView messageList;
        public final View inputView;

        public InputLayout(View root, RecyclerView messageList, View inputView) {
            this.root = root;
            this.messageList = messageList;
            this.inputView = inputView;
        }
    }

    public static final class ChatPanel {
        public final Object messageList;
        public final Object inputLayout;
        public final Object toggleIcon;

        ChatPanel(Object messageList, Object inputLayout, Object toggleIcon) {
            this.messageList = messageList;
            this.inputLayout = inputLayout;
            this.toggleIcon = toggleIcon;
        }
    }

    public static final class ChatBox {
        public final View inputView;
        public final View inputBar;

        ChatBox(View inputView, View inputBar) {
            this.inputView = inputView;
            this.inputBar = inputBar;
        }
    }

    public static final class CommentSection {
        public final View sendButton;
        public final EditText commentInput;
        public final Toggle expandSection;
        public final View commentsLayout;

        CommentSection(View sendButton, EditText commentInput, Toggle expandSection, View commentsLayout) {
            this.sendButton = sendButton;
            this.commentInput = commentInput;
            this.expandSection = expandSection;
            this.commentsLayout = commentsLayout;
        }
    }

    /** A panel that opens and closes under an arrow. */
    public static final class Toggle {
        public final View contentLayout;
        public final View arrowIcon;

        Toggle(View contentLayout, View arrowIcon) {
            this.contentLayout = contentLayout;
            this.arrowIcon = arrowIcon;
        }
    }

    public static final class LiveLayout {
        public final View collapsibleLayout;
        public final TextView toggleText;
        public final Controls controlsLayout;
        public final View contentLayout;

        LiveLayout(View collapsibleLayout, TextView toggleText, Controls controlsLayout, View contentLayout) {
            this.collapsibleLayout = collapsibleLayout;
            this.toggleText = toggleText;
            this.controlsLayout = controlsLayout;
            this.contentLayout = contentLayout;
        }
    }

    public static final class Controls {
        public final View actionButton;

        Controls(View actionButton) {
            this.actionButton = actionButton;
        }
    }

    public static final class Overlay {
        public final Object container;

        Overlay(Object container) {
            this.container = container;
        }
    }
}

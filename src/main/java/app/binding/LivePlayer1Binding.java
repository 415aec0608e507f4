package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;

/**
 * The live player's views (activity_exo_live) under the names LivePlayer1Activity's listeners use:
 * the player controls with the comment trigger and the poll panel, the overlay, the chat and the
 * show/hide of the chat.
 */
public final class LivePlayer1Binding {
    public final View root;
    public final View playerFrame;
    public final RecyclerView chatList;
    public final RecyclerView leaderboardList;
    public final PlayerControls playerControls;
    public final Overlay overlay;
    public final LiveChat liveChat;
    public final LiveDetails liveDetails;

    public LivePlayer1Binding(View root) {
        this.root = root;
        playerFrame = root.findViewById(R.id.player_frame);
        chatList = root.findViewById(R.id.chat_list);
        leaderboardList = root.findViewById(R.id.leaderboard_list);
        playerControls = new PlayerControls(root);
        overlay = new Overlay(root.findViewById(R.id.overlay));
        liveChat = new LiveChat(root.findViewById(R.id.comment_box), root.findViewById(R.id.live_chat));
        liveDetails = new LiveDetails(root);
    }

    public static final class PlayerControls {
        public final View inputTrigger;
        public final View inputBar;
        public final ExpandablePanel expandablePanel;
        public final View controlsContainer;

        PlayerControls(View root) {
            inputTrigger = root.findViewById(R.id.chat_dialog);
            inputBar = root.findViewById(R.id.text_layout);
            expandablePanel = new ExpandablePanel(root.findViewById(R.id.poll_content), root.findViewById(R.id.poll_arrow));
            controlsContainer = root.findViewById(R.id.live_content);
        }
    }

    public static final class ExpandablePanel {
        public final View panelContent;
        public final View panelArrow;

        ExpandablePanel(View panelContent, View panelArrow) {
            this.panelContent = panelContent;
            this.panelArrow = panelArrow;
        }
    }

    public static final class Overlay {
        public final Object overlayContainer;

        Overlay(Object overlayContainer) {
            this.overlayContainer = overlayContainer;
        }
    }

    public static final class LiveChat {
        public final EditText commentInput;
        public final View chatContainer;

        LiveChat(EditText commentInput, View chatContainer) {
            this.commentInput = commentInput;
            this.chatContainer = chatContainer;
        }
    }

    public static final class LiveDetails {
        public final Header header;
        public final View detailsContainer;
        public final TextView showHideText;

        LiveDetails(View root) {
            header = new Header(root.findViewById(R.id.poll_header));
            detailsContainer = root.findViewById(R.id.live_chat);
            showHideText = root.findViewById(R.id.hide);
        }
    }

    public static final class Header {
        public final View actionButton;

        Header(View actionButton) {
            this.actionButton = actionButton;
        }
    }
}

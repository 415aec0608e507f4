package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.FirebaseLiveDoubtModel;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.callback2.HandRaiseView;
import app.callback2.LiveChatView;
import app.callback2.PollView;
import app.chat.ChatConstants;
import app.util2.UserSession;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.HandRaiseModel;
import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.model.PollLeaderboardModel;

import java.util.HashMap;
import app.callback2.RecordedCommentView;
import app.logging.Logger2;

/**
 * Live-class and chat interaction: reporting a failed read of the live data to the screen, and the
 * read state of the admin chat kept on the device. The live doubts, audio calls, comments on
 * recorded videos and a live class's chat, pinned messages, poll leaderboard and hand raises are
 * nodes of the realtime database (com.google.firebase.database), each child under its push key.
 */
public class FirebaseViewModel extends CustomViewModel {

    public FirebaseViewModel(Application application) {
        super(application);
    }

    /** A read of the live-class data failed: the cause is logged and shown on the screen. */
    public static void handleFetchFailure(HandRaiseView view, Exception exception) {
        String message = exception == null || exception.getMessage() == null ? "Fetch Failed" : exception.getMessage();
        Logger2.debug("Live data fetch failed: %s", message);
        if (view != null) {
            view.showErrorMessage(message);
        }
    }

    /** The admin chat has been read: no unread messages remain ("ADMIN_CHAT_UNREAD"). */
    public void setReadStatus() {
        getSharedPreferences().edit().putBoolean("ADMIN_CHAT_UNREAD", false).apply();
    }

    /** Marks one chat thread (by its key) as read ("ADMIN_CHAT_READ_KEYS"). */
    public void updateReadStatus(String key) {
        Set<String> keys = new HashSet<>(getSharedPreferences().getStringSet("ADMIN_CHAT_READ_KEYS", new HashSet<>()));
        keys.add(key);
        getSharedPreferences().edit().putStringSet("ADMIN_CHAT_READ_KEYS", keys).apply();
    }

    /**
     * Creates a live doubt node for the doubt and returns its key, under which a teacher's answer
     * and the call for it are kept.
     */
    public String setLiveDoubts(FirebaseLiveDoubtModel model) {
        DatabaseReference doubt = FirebaseDatabase.getInstance().getReference("live_doubts").push();
        doubt.setValue(model);
        return doubt.getKey();
    }

    /** Marks the audio call callId as ended by the user, with the time it ended. */
    public void endAudioCall(String callId, String userId) {
        DatabaseReference call = node("audio_calls", callId);
        call.child("status").setValue("ended");
        call.child("ended_by").setValue(userId);
        call.child("ended_at").setValue(System.currentTimeMillis());
    }

    /** Adds a comment to the comments of the recorded video whose comment key is firebaseKey. */
    public void sendRecordedComment(RecordedCommentModel comment, String firebaseKey) {
        node("recorded_comments", firebaseKey).push().setValue(comment);
    }

    /**
     * Replaces the replies of the comment commentKey (of the video whose comment key is
     * firebaseKey) with the given list, which holds the earlier replies and the new one.
     */
    public void sendRecordedCommentReply(List<RecordedCommentModel> replies, String firebaseKey, String commentKey) {
        DatabaseReference comments = node("recorded_comments", firebaseKey);
        comments.addListenerForSingleValueEvent(new NodeListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot comment : snapshot.getChildren()) {
                    if (comment.getKey().equals(commentKey)) {
                        comments.child(commentKey).child("replies").setValue(replies);
                        return;
                    }
                }
                Logger2.debug("No comment %s to reply to", commentKey);
            }
        });
    }

    /**
     * Shows the comments of the recorded video whose comment key is firebaseKey, newest first; each
     * entry maps the comment's key to the comment.
     */
    public void getRecordedComments(RecordedCommentView view, String firebaseKey) {
        node("recorded_comments", firebaseKey).addListenerForSingleValueEvent(new NodeListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<Map<String, RecordedCommentModel>> list = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    list.add(Collections.singletonMap(child.getKey(), child.getValue(RecordedCommentModel.class)));
                }
                Collections.reverse(list);
                view.showRecordedComments(list);
            }
        });
    }

    /** Listeners of the chat and pinned-message nodes, by the view they show on. */
    private final Map<Object, ValueEventListener> chatListeners = new HashMap<>();
    private final Map<Object, ValueEventListener> pinnedListeners = new HashMap<>();

    protected static DatabaseReference node(String name, String chatNode) {
        return FirebaseDatabase.getInstance().getReference(name).child(String.valueOf(chatNode));
    }

    /** Adds a comment to the chat of the live class whose chat node is chatNode. */
    public void sendLiveComment(LiveChatModel comment, String chatNode) {
        node("live_chats", chatNode).push().setValue(comment);
    }

    /** Shows the chat and the pinned messages of the class on the view, and again on each change. */
    public void getLiveChats(LiveChatView view, String chatNode) {
        chatListeners.put(view, listen(node("live_chats", chatNode), new NodeListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                view.showLiveChats(children(snapshot, LiveChatModel.class));
            }
        }));
        pinnedListeners.put(view, listen(node("live_pinned", chatNode), new NodeListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                view.showPinnedMessages(children(snapshot, LiveAdminPinnedModel.class));
            }
        }));
    }

    public void removeLiveChatListener(Object view) {
        removeListener(chatListeners.remove(view));
    }

    public void removeAdminOrPinnedListener(Object view) {
        removeListener(pinnedListeners.remove(view));
    }

    /** The node each chat or pinned listener was added to. */
    private static final Map<ValueEventListener, DatabaseReference> listenerNodes = new HashMap<>();

    private static ValueEventListener listen(DatabaseReference ref, ValueEventListener listener) {
        listenerNodes.put(listener, ref);
        return ref.addValueEventListener(listener);
    }

    private static void removeListener(ValueEventListener listener) {
        if (listener != null) {
            DatabaseReference ref = listenerNodes.remove(listener);
            if (ref != null) {
                ref.removeEventListener(listener);
            }
        }
    }

    /** Shows the ten best poll scores of the class, highest first; missing places are null. */
    public void getLeaderBoardList(String chatNode, PollView view) {
        node("poll_leaderboard", chatNode).addListenerForSingleValueEvent(new NodeListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<PollLeaderboardModel> list = children(snapshot, PollLeaderboardModel.class);
                list.sort((a, b) -> Integer.compare(b.getScore(), a.getScore()));
                List<PollLeaderboardModel> top = new ArrayList<>(list.subList(0, Math.min(10, list.size())));
                while (top.size() < 10) {
                    top.add(null);
                }
                view.showPollLeaderboard(top);
            }
        });
    }

    /** Raises the user's hand in the class (a pending request) and returns the request's key. */
    public String createHandRaise(String sessionId) {
        UserSession user = getLoginManager();
        DatabaseReference request = node("hand_raise", sessionId).push();
        request.setValue(new HandRaiseModel(ChatConstants.headers, "Pending", user.getUserId(), user.getName(), sessionId, ""));
        return request.getKey();
    }

    /** Shows the request on the view, and again each time the teacher changes its status. */
    public void listenToRequestStatus(String sessionId, String requestKey, HandRaiseView view) {
        node("hand_raise", sessionId).child(requestKey).addValueEventListener(new NodeListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    view.showHandRaise(snapshot.getValue(HandRaiseModel.class), requestKey);
                }
            }
        });
    }

    // ---- the help chat with the admin (AdminUserChatActivity) ----

    /** The user's help chat node, and the number of messages in it (0 for a user new to the chat). */
    public final androidx.lifecycle.MutableLiveData<chat.AdminChatResult> adminUserChats = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Long> adminChatCount = new androidx.lifecycle.MutableLiveData<>();

    /** Gives the signed-in user's help chat, and again on each change. */
    public void getAdminUserChats() {
        String userId = getLoginManager().getUserId();
        node("admin_user_chat", userId).addValueEventListener(new NodeListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Map<String, Object> messages = new java.util.LinkedHashMap<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    messages.put(child.getKey(), child.getValue(Map.class));
                }
                adminChatCount.setValue((long) messages.size());
                adminUserChats.setValue(new chat.AdminChatResult(new chat.ChatThread("admin_user_chat/" + userId), messages));
            }
        });
    }

    /** Adds the user's message to their help chat, unread by the admin. */
    public void sendAdminUserChat(String comment) {
        UserSession user = getLoginManager();
        Map<String, Object> message = new HashMap<>();
        message.put("user_flag", "0");
        message.put("user_id", user.getUserId());
        message.put("user_name", user.getName());
        message.put("user_email", user.getEmail());
        message.put("user_phone", user.getPhone());
        message.put("user_comment", comment);
        message.put("read_status", "0");
        message.put("posted_at", System.currentTimeMillis());
        node("admin_user_chat", user.getUserId()).push().setValue(message);
    }

    protected static <T> List<T> children(DataSnapshot snapshot, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            list.add(child.getValue(type));
        }
        return list;
    }

    protected abstract static class NodeListener implements ValueEventListener {
        @Override
        public void onCancelled(DatabaseError error) {
            Logger2.debug("Live data read cancelled: %s", error.getMessage());
        }
    }
}

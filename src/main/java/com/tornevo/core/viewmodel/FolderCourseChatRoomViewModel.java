package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.firebase.database.DataSnapshot;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import app.callback2.FolderChatRoomView;
import app.callback2.FolderChatView;
import app.logging.Logger2;

/**
 * The chat rooms of a course and their messages, nodes of the realtime database like the others of
 * FirebaseViewModel: the rooms of a course under "chat_rooms" (folder courses "folder_chat_rooms")
 * and the course id, a room's messages under "chats" and the room id, oldest first. The room opened
 * last is kept on the device as "SELECTED_CHAT_ROOM".
 */
public class FolderCourseChatRoomViewModel extends FirebaseViewModel {
    private boolean isFolder;

    public FolderCourseChatRoomViewModel(Application application) {
        super(application);
    }

    /** A read or write of the chat failed: it is logged. */
    public static void handleFailure(Exception error) {
        Logger2.debug("Chat failed: %s", String.valueOf(error));
    }

    /** Chooses whether the rooms are a folder course's. */
    public void init(boolean isFolder) {
        this.isFolder = isFolder;
    }

    /** Shows the chat rooms of the course. */
    public void getChatRooms(FolderChatRoomView view, String courseId) {
        node(isFolder ? "folder_chat_rooms" : "chat_rooms", courseId).addListenerForSingleValueEvent(new NodeListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                view.showChatRooms(children(snapshot, FolderCourseChatRoomModel.class));
            }
        });
    }

    public void setChatRoom(FolderCourseChatRoomModel room) {
        getSharedPreferences().edit().putString("SELECTED_CHAT_ROOM", new Gson().toJson(room)).apply();
    }

    /** The room opened last, or null. */
    public FolderCourseChatRoomModel getChatRoom() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_CHAT_ROOM", null), FolderCourseChatRoomModel.class);
    }

    /** Shows the messages of the room opened last. */
    public void getChats(FolderChatView view) {
        view.setFolderChatLoading(true);
        node("chats", getChatRoom().getRoom_id()).addListenerForSingleValueEvent(new NodeListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                view.showFolderChatList(children(snapshot, FolderCourseChatModel.class));
                view.setFolderChatLoading(false);
            }
        });
    }

    /** Posts the user's message to the room opened last and shows it. */
    public void sendChat(FolderChatView view, String comment) {
        FolderCourseChatModel chat = new FolderCourseChatModel(getUserId(), getLoginManager().getName(), comment, System.currentTimeMillis(), "", "");
        node("chats", getChatRoom().getRoom_id()).push().setValue(chat);
        view.showFolderChat(chat);
    }
}

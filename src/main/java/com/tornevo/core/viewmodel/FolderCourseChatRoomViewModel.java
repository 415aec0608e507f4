package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback2.FolderChatRoomView;
import app.callback2.FolderChatView;
import app.logging.Logger2;

/**
 * The chat rooms of a course and their messages. Like the other realtime nodes (FirebaseViewModel)
 * they are kept on the device: the rooms of a course under "CHAT_ROOMS_" (folder courses
 * "FOLDER_CHAT_ROOMS_") plus the course id, a room's messages under "CHAT_" plus the room id,
 * each child under its own key, oldest first. The room opened last is kept as "SELECTED_CHAT_ROOM".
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
        view.showChatRooms(children(readNode((isFolder ? "FOLDER_CHAT_ROOMS_" : "CHAT_ROOMS_") + courseId), FolderCourseChatRoomModel.class));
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
        view.showFolderChatList(children(readNode("CHAT_" + getChatRoom().getRoom_id()), FolderCourseChatModel.class));
        view.setFolderChatLoading(false);
    }

    /** Posts the user's message to the room opened last and shows it. */
    public void sendChat(FolderChatView view, String comment) {
        FolderCourseChatModel chat = new FolderCourseChatModel(getUserId(), getLoginManager().getName(), comment, System.currentTimeMillis(), "", "");
        String node = "CHAT_" + getChatRoom().getRoom_id();
        JsonObject chats = readNode(node);
        chats.add(newKey(), new Gson().toJsonTree(chat));
        writeNode(node, chats);
        view.showFolderChat(chat);
    }

    private static <T> List<T> children(JsonObject node, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : node.entrySet()) {
            list.add(new Gson().fromJson(entry.getValue(), type));
        }
        return list;
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;

import app.callback2.FolderChatView;
import app.listeners.CheckoutActivity;
import app.listeners.FolderChatCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat of the room the rooms list stored (FolderCourseChatRoomViewModel.setChatRoom; extra
 * "isFolder"): its messages, their images loaded by FolderChatCallback, and the user's new message
 * sent from the box below.
 */
public class FolderCourseChatActivity extends CheckoutActivity implements FolderChatView {
    public static int chatRequestCode;

    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public MessagesListAdapter<AdapterFolderCourseChatModel> chatAdapter;
    public RecyclerView chatList;
    public EditText commentBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_chat);
        chatRoomViewModel = new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        chatRoomViewModel.init(getIntent().getBooleanExtra("isFolder", false));
        setTitle(chatRoomViewModel.getChatRoom().getRoom_name());
        chatAdapter = new MessagesListAdapter<>(userSession.getUserId(), new FolderChatCallback(this));
        chatList = findViewById(R.id.chat_list);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(chatAdapter);
        commentBox = findViewById(R.id.comment_box);
        ((Button) findViewById(R.id.send)).setOnClickListener(v -> {
            String comment = commentBox.getText().toString().trim();
            if (!comment.isEmpty()) {
                commentBox.setText("");
                chatRoomViewModel.sendChat(this, comment);
            }
        });
        chatRoomViewModel.getChats(this);
    }

    @Override
    public void showFolderChatList(List<? extends FolderCourseChatModel> chats) {
        chatAdapter.items.clear();
        chatAdapter.notifyDataSetChanged();
        showFolderChats(chats);
    }

    @Override
    public void setFolderChatLoading(boolean isLoading) {
        findViewById(R.id.progress).setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void showFolderChat(FolderCourseChatModel chat) {
        showFolderChats(Collections.singletonList(chat));
    }

    /** Adds the messages after the ones shown and scrolls to the last. */
    @Override
    public void showFolderChats(List<? extends FolderCourseChatModel> chats) {
        List<AdapterFolderCourseChatModel> messages = new ArrayList<>();
        for (FolderCourseChatModel chat : chats) {
            messages.add(new AdapterFolderCourseChatModel(chat));
        }
        chatAdapter.addToEnd(messages, false);
        chatList.scrollToPosition(chatAdapter.getItemCount() - 1);
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.callback.ActionRouter;
import app.listeners.CheckoutActivity;
import app.listeners.ResponseObserver;
import app.listeners.SwitchObserver;

/**
 * Help chat between the user and the admin. The chat list observer rebuilds chatAdapter from
 * the admin chat entries and marks other people's messages read through chatStore.
 */
public class AdminUserChatActivity extends CheckoutActivity {
    public static int INIT_FLAG;

    public FirebaseViewModel chatStore;
    public MessagesListAdapter<AUUIChatModel> chatAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chat screen's views: the message list and the box the user writes in.
        setContentView(R.layout.activity_folder_course_chat);
        chatStore = new ViewModelProvider(this).get(FirebaseViewModel.class);
        // ActionRouter loads the message images for this screen.
        chatAdapter = new MessagesListAdapter<>(userSession.getUserId(), new ActionRouter(this, 0));
        RecyclerView chatList = findViewById(R.id.chat_list);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setAdapter(chatAdapter);
        EditText commentBox = findViewById(R.id.comment_box);
        findViewById(R.id.send).setOnClickListener(v -> {
            String comment = commentBox.getText().toString().trim();
            if (!comment.isEmpty()) {
                commentBox.setText("");
                chatStore.sendAdminUserChat(comment);
            }
        });
        chatStore.adminChatCount.observe(this, new SwitchObserver(this, 0));
        chatStore.adminUserChats.observe(this, new ResponseObserver(this, 0));
        chatStore.getAdminUserChats();
    }
}

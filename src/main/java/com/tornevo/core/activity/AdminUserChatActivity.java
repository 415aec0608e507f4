package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.callback.ActionRouter;
import app.listeners.CheckoutActivity;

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
        chatStore = new ViewModelProvider(this).get(FirebaseViewModel.class);
        // ActionRouter loads the message images for this screen.
        chatAdapter = new MessagesListAdapter<>(userSession.getUserId(), new ActionRouter(this, 0));
    }
}

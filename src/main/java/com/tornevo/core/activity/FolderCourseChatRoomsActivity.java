package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.utils.FragmentHost;

import app.listeners.CheckoutActivity;
import app.ui.FolderChatRoomsFragment;

/**
 * The chat rooms of a purchased course (extra "isFolder": whether it is a folder course):
 * FolderChatRoomsFragment.
 */
public class FolderCourseChatRoomsActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FolderChatRoomsFragment fragment = new FolderChatRoomsFragment();
        fragment.isFolder = getIntent().getBooleanExtra("isFolder", false);
        FragmentHost.host(this, fragment, null);
    }
}

package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of an incoming message in the help chat with the admin; a tap on a child view is passed on
 * to the row's own click listener.
 */
public class AdminChatIncomingMessageViewHolder extends RecyclerView.ViewHolder {

    public AdminChatIncomingMessageViewHolder(View itemView) {
        super(itemView);
    }
}

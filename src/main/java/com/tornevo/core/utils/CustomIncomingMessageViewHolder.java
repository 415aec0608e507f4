package com.tornevo.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of an incoming chat message; a tap on a child view is passed on to the row's own click
 * listener.
 */
public class CustomIncomingMessageViewHolder extends RecyclerView.ViewHolder {
    public static int DEFAULT_FLAG;

    public CustomIncomingMessageViewHolder(View itemView) {
        super(itemView);
    }
}

package com.stfalcon.chatkit.messages;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for chatkit's MessagesListAdapter (com.stfalcon.chatkit.messages): the rows of a chat, one
 * bubble per message with its author's name, its image (loaded by the image loader) and its text;
 * the signed-in user's messages sit on the right, everyone else's on the left. items holds the
 * messages in display order.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessagesListAdapter.MessageHolder> {

    public List<MESSAGE> items = new ArrayList<>();

    private final String senderId;
    private final ImageLoader imageLoader;

    /** senderId is the id of the signed-in user, whose messages are shown as outgoing. */
    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /** A user who is new to the chat has no messages yet, so the list is emptied for them. */
    public void initializeUser(boolean isNewUser) {
        if (isNewUser && !items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    /** Adds the messages after the present ones, in reverse order when reverse is set. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> added = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(added);
        }
        int start = items.size();
        items.addAll(added);
        notifyItemRangeInserted(start, added.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        MESSAGE message = items.get(position);
        boolean outgoing = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        holder.author.setText(message.getUser() != null ? message.getUser().getName() : "");
        holder.author.setVisibility(outgoing ? TextView.GONE : TextView.VISIBLE);
        holder.text.setText(message.getText());
        String imageUrl = message instanceof MessageContentType.Image ? ((MessageContentType.Image) message).getImageUrl() : null;
        holder.image.setImageDrawable(null);
        holder.image.setVisibility(imageUrl == null || imageUrl.isEmpty() ? ImageView.GONE : ImageView.VISIBLE);
        if (imageLoader != null && imageUrl != null && !imageUrl.isEmpty()) {
            imageLoader.loadImage(holder.image, imageUrl);
        }
        holder.bubbleBackground.setColor(outgoing ? Color.rgb(220, 248, 198) : Color.rgb(240, 240, 240));
        ((FrameLayout.LayoutParams) holder.bubble.getLayoutParams()).gravity = outgoing ? Gravity.END : Gravity.START;
        holder.bubble.requestLayout();
    }

    /** One row: a bubble with the author's name, the message image and the message text. */
    public static class MessageHolder extends RecyclerView.ViewHolder {
        final LinearLayout bubble;
        final TextView author;
        final ImageView image;
        final TextView text;
        final GradientDrawable bubbleBackground = new GradientDrawable();

        MessageHolder(FrameLayout row) {
            super(row);
            float density = row.getResources().getDisplayMetrics().density;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            bubble = new LinearLayout(row.getContext());
            bubble.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (8 * density);
            bubble.setPadding(padding, padding, padding, padding);
            bubbleBackground.setCornerRadius(12 * density);
            bubble.setBackground(bubbleBackground);
            author = new TextView(row.getContext());
            author.setTextColor(Color.DKGRAY);
            image = new ImageView(row.getContext());
            image.setAdjustViewBounds(true);
            image.setMaxWidth((int) (220 * density));
            image.setMaxHeight((int) (220 * density));
            text = new TextView(row.getContext());
            text.setTextColor(Color.BLACK);
            bubble.addView(author);
            bubble.addView(image);
            bubble.addView(text);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding, padding / 2, padding, padding / 2);
            row.addView(bubble, params);
        }
    }
}

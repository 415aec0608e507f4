/*
 * Renders live chat messages from a LiveChatModel list into element_live_chat rows, each with the
 * sender name, the comment and an optional posted time. The list passed to the constructor is kept
 * as is, so clearMessages empties the caller's list and then redraws every row. Rows whose user id
 * is "-1" get a highlight background and all other rows white, and the text colours are reapplied
 * on each bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.LiveChatModel;

import app.util2.DateFormatter;

import java.util.List;

public final class LiveChatAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<LiveChatModel> messages;

    public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout layout;
        public TextView nameText;
        public TextView commentText;
        public TextView timeText;

        public LiveChatViewHolder(View view) {
            super(view);
            this.layout = (ConstraintLayout) view.findViewById(R.id.live_chat_layout);
            this.nameText = (TextView) view.findViewById(R.id.name);
            this.commentText = (TextView) view.findViewById(R.id.comment);
            this.timeText = (TextView) view.findViewById(com.razorpay.R.id.time);
        }
    }

    public LiveChatAdapter(Context context, List<LiveChatModel> list) {
        this.context = context;
        this.messages = list;
    }

    /**
     * notifyDataSetChanged is needed after clearing because the adapter is not otherwise told that
     * the size dropped; without it, RecyclerView would still ask for old positions.
     */
    public final void clearMessages() {
        this.messages.clear();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LiveChatViewHolder liveChatViewHolder = (LiveChatViewHolder) holder;
        LiveChatModel liveChatModel = this.messages.get(i);
        liveChatViewHolder.nameText.setText(liveChatModel.getUserName());
        liveChatViewHolder.commentText.setText(liveChatModel.getUserComment());
        // postedAt is turned into a string before formatting, so DateFormatter.formatTime receives
        // its text form whatever its type.
        if (liveChatModel.getPostedAt() != null) {
            liveChatViewHolder.timeText.setText(DateFormatter.formatTime(String.valueOf(liveChatModel.getPostedAt())));
        } else {
            // 8 is View.GONE, so a missing post time removes the time view from the layout instead
            // of leaving a blank gap.
            liveChatViewHolder.timeText.setVisibility(8);
        }
        // The check calls equals on the user id, so a null id throws NullPointerException.
        if (liveChatModel.getUserId().equals("-1")) {
            liveChatViewHolder.layout.setBackgroundColor(this.context.getResources().getColor(R.color.live_chat_highlight));
        } else {
            liveChatViewHolder.layout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        }
        liveChatViewHolder.commentText.setTextColor(this.context.getResources().getColor(R.color.black));
        liveChatViewHolder.timeText.setTextColor(this.context.getResources().getColor(R.color.black));
        liveChatViewHolder.nameText.setTextColor(this.context.getResources().getColor(R.color.green_900));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.element_live_chat, viewGroup, false);
        // -1 and -2 make the row match the list's width and wrap the height of its content.
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1, -2);
        inflate.setLayoutParams(layoutParams);
        return new LiveChatViewHolder(inflate);
    }
}

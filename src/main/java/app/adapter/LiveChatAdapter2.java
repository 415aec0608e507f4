/*
 * Lists live-chat messages, inflating one overlay chat row per message and filling in the name,
 * comment and posting time. The adapter reads the list it was given directly, so changes to that
 * list appear only after the caller notifies the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.LiveChatModel;

import java.util.List;

import app.logging.Logger2;
import app.util2.DateFormatter;

public final class LiveChatAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public List<LiveChatModel> messages;

    public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public TextView commentView;
        public TextView nameView;
        public TextView timeView;

        public LiveChatViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.name);
            this.commentView = (TextView) view.findViewById(R.id.comment);
            this.timeView = (TextView) view.findViewById(com.razorpay.R.id.time);
        }
    }

    public LiveChatAdapter2(Context context, List<LiveChatModel> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.element_overlay_chat, viewGroup, false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the list width and is as
        // tall as its content.
        inflate.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new LiveChatViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveChatViewHolder liveChatViewHolder = (LiveChatViewHolder) holder;
        LiveChatModel liveChatModel = this.messages.get(position);
        // Every bound message is written to the debug log through its toString.
        Logger2.debug(liveChatModel.toString());
        liveChatViewHolder.nameView.setText(liveChatModel.getUserName());
        liveChatViewHolder.commentView.setText(liveChatModel.getUserComment());
        // postedAt is converted with String.valueOf before DateFormatter.formatTime. A null time
        // hides the time view instead of showing empty text.
        if (liveChatModel.getPostedAt() != null) {
            liveChatViewHolder.timeView.setText(DateFormatter.formatTime(String.valueOf(liveChatModel.getPostedAt())));
        } else {
            liveChatViewHolder.timeView.setVisibility(8);
        }
    }
}

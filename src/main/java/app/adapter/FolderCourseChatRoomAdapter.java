/*
 * Shows chat rooms with the room name, either a Glide-loaded room image or a default icon layout,
 * and the creation time formatted for chat. An AsyncListDiffer, whose diff callback comes from
 * ChatRoomDiffCallbackFactory through a lazy delegate, holds the items and sends change
 * notifications to this adapter. Both the count and binding read the differ's current list. Row
 * taps create an OptionsMenu with code 22 carrying the room. The view holder checks its four child
 * views in order and throws, naming the first missing id.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.acharya.classes.R;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.PopUpDialogBinding;
import listeners.OptionsMenu;
import app.util2.AppUtils;
import app.views.ViewFinder;
import kotlin.text.StringsKt;

/**
 * Chat room list backed by an async differ; items live in differ.getCurrentList(), so updates go through the
 * differ rather than a local list.
 */
public final class FolderCourseChatRoomAdapter extends RecyclerView.Adapter {

    public final FolderCourseChatRoomListener listener;

    /**
     * The differ initializer below calls getValue straight away, so this field must stay declared
     * above it. Java runs field initializers in textual order, so in the other order this field
     * would still be null.
     */
    public final kotlin.Lazy callbackLazy = (kotlin.Lazy) kotlin.LazyKt.lazy(ChatRoomDiffCallbackFactory.INSTANCE);

    /**
     * The differ gets this adapter so it can send item change notifications to it once each
     * background diff finishes.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<FolderCourseChatRoomModel> differ =
            new androidx.recyclerview.widget.AsyncListDiffer<>(this, (FolderChatDiffCallback) callbackLazy.getValue());

    public FolderCourseChatRoomAdapter(FolderCourseChatRoomListener folderCourseChatRoomListener) {
        this.listener = folderCourseChatRoomListener;
    }

    @Override
    public int getItemCount() {
        // The count reflects the list the differ last published, not a list passed in directly.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FolderCourseChatRoomViewHolder holder = (FolderCourseChatRoomViewHolder) viewHolder;
        FolderCourseChatRoomModel item = differ.getCurrentList().get(position);

        ((TextView) holder.binding.titleView).setText(item.getRoom_name().toString());

        // Each branch sets both views, so a recycled row never keeps the image or icon state of
        // its previous room.
        if (!AppUtils.isNullOrEmpty(item.getRoom_image())) {
            holder.binding.rootView.setVisibility(View.GONE);
            ((CircleImageView) holder.binding.imageView).setVisibility(View.VISIBLE);
            // Glide.with(view) ties the request to that view, so it is cleared when the view goes
            // away.
            Glide.with(holder.binding.getCardView())
                    .load(item.getRoom_image().toString())
                    .into((CircleImageView) holder.binding.imageView);
        } else {
            holder.binding.rootView.setVisibility(View.VISIBLE);
            ((CircleImageView) holder.binding.imageView).setVisibility(View.GONE);
        }

        // When created_at contains "timestamp", the current time is shown. Otherwise the value
        // must parse as a long in the same millisecond form as System.currentTimeMillis, because
        // Long.parseLong throws on other text.
        if (!StringsKt.contains(item.getCreated_at().toString(), "timestamp", false)) {
            ((TextView) holder.binding.cardLayout).setText(AppUtils.formatChatTime(
                    Long.parseLong(item.getCreated_at().toString())));
        } else {
            ((TextView) holder.binding.cardLayout).setText(AppUtils.formatChatTime(System.currentTimeMillis()));
        }

        // The listener is given this adapter, the bound item and code 22.
        holder.binding.getCardView().setOnClickListener(new OptionsMenu(this, item, 22));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.folder_course_chat_room_item_layout, parent, false);
        return new FolderCourseChatRoomViewHolder(view);
    }

    public interface FolderCourseChatRoomListener {
        void onRoomClick(FolderCourseChatRoomModel model);
    }

    public final class FolderCourseChatRoomViewHolder extends RecyclerView.ViewHolder {

        public final PopUpDialogBinding binding;

        public FolderCourseChatRoomViewHolder(View itemView) {
            super(itemView);
            // Remember which view is being looked up so a missing one can be reported
            int missingId = R.id.default_icon;
            LinearLayout defaultIcon = (LinearLayout) ViewFinder.findChildViewById(itemView, R.id.default_icon);
            // Before each lookup, missingId is moved to the id about to be searched, so the
            // exception names the first view that is absent. For example, if room_name is missing,
            // the message names room_name.
            if (defaultIcon != null) {
                missingId = R.id.room_image;
                CircleImageView roomImage = (CircleImageView) ViewFinder.findChildViewById(itemView, R.id.room_image);
                if (roomImage != null) {
                    missingId = R.id.room_name;
                    TextView roomName = (TextView) ViewFinder.findChildViewById(itemView, R.id.room_name);
                    if (roomName != null) {
                        missingId = R.id.room_time;
                        TextView roomTime = (TextView) ViewFinder.findChildViewById(itemView, R.id.room_time);
                        if (roomTime != null) {
                            // The row root must be a CardView, because itemView is cast to one
                            // here.
                            this.binding = new PopUpDialogBinding((CardView) itemView, defaultIcon, roomImage, roomName, roomTime);
                            return;
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

/*
 * Compares video-doubt user entries for a RecyclerView differ. Two entries count as the same item
 * when their photo values match, and as unchanged when the whole objects are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.Objects;

public final class VideoDoubtDiffCallback extends DiffUtil.ItemCallback<VideoDoubtUserDataModel> {
    @Override
    public final boolean areContentsTheSame(VideoDoubtUserDataModel oldItem, VideoDoubtUserDataModel newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(VideoDoubtUserDataModel oldItem, VideoDoubtUserDataModel newItem) {
        return Objects.equals(oldItem.getPhoto(), newItem.getPhoto());
    }
}

/*
 * Tells a RecyclerView differ how to compare blog items: two items are the same item when their
 * ids match, and their content is unchanged when the whole objects are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NewBlogsDataModel;

import java.util.Objects;

public final class BlogDiffCallback extends DiffUtil.ItemCallback<NewBlogsDataModel> {
    @Override
    public final boolean areContentsTheSame(NewBlogsDataModel oldItem, NewBlogsDataModel newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(NewBlogsDataModel oldItem, NewBlogsDataModel newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }
}
